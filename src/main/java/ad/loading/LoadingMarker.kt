package ad.loading

class LoadingMarker
