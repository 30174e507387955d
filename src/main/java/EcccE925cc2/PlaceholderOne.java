package EcccE925cc2;

public final class PlaceholderOne {}
