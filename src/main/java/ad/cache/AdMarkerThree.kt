package ad.cache

interface AdMarkerThree
