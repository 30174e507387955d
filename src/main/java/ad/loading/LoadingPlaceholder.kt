package ad.loading

/** Posted when the loading page (`LoadingActivity`) goes away. */
class LoadingPlaceholder
