package free.tube.premium.videoder.database;

/**
 * An item stored in the local database that a local list can show.
 */
public interface LocalItem {

    LocalItemType getLocalItemType();

    enum LocalItemType {
        STATISTIC_STREAM_ITEM
    }
}
