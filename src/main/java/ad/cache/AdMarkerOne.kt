package ad.cache

interface AdMarkerOne
