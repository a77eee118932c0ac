package free.tube.premium.videoder.database;

/**
 * An item stored in the local database that a local list can show.
 */
public interface LocalItem {
}
