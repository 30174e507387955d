package ad.loading

class LoadingStub
