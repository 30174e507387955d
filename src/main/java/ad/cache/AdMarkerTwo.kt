package ad.cache

interface AdMarkerTwo
