package install

/** The install report's parameters, as the query string InstallReporter extends. */
class InstallParams(val query: String)
