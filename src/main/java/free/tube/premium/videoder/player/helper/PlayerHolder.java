/*
 * One process-wide instance, reached through getInstance, holds a player-open flag and the service
 * id, url and title of the last stream. setPlayerOpen and setCurrent change these independently,
 * so the stored stream stays after the player is marked closed. Until they are set, the values
 * read false, 0 and null.
 */
package free.tube.premium.videoder.player.helper;

/**
 * Remembers whether the player is open and which stream it was last opened with.
 */
public final class PlayerHolder {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final PlayerHolder INSTANCE = new PlayerHolder();

    private boolean playerOpen;
    private int serviceId;
    private String url;
    private String title;

    private PlayerHolder() {
    }

    public static PlayerHolder getInstance() {
        return INSTANCE;
    }

    public boolean isPlayerOpen() {
        return playerOpen;
    }

    public void setPlayerOpen(boolean playerOpen) {
        this.playerOpen = playerOpen;
    }

    /**
     * Overwrites all three values at once, so they always describe the same stream.
     */
    public void setCurrent(int serviceId, String url, String title) {
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
