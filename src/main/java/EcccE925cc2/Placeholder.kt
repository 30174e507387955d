package EcccE925cc2

class Placeholder
