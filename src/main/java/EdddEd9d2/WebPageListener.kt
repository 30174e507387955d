package EdddEd9d2

interface WebPageListener {

    /**
     * A web view has started loading a web page.
     *
     * @param url the loading url.
     */
    fun onPageStarted(url: String?)

    /**
     * The title of a web page has been received.
     *
     * @param title the page title.
     */
    fun onReceivedTitle(title: String?)

    /**
     * A web view has finished loading a web page.
     *
     * @param url the loaded url.
     */
    fun onPageFinished(url: String?)

    /** Error reported by the web view.  */
    fun onError(e: Exception)
}
