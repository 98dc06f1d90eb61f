package app.model3;

/**
 * An event about a tournament domain: DomainChecked, DomainFiltered, TournamentSelected.
 */
public abstract class DomainBase {
}
