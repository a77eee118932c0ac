package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Popup{

	@SerializedName("notificationActionRenderer")
	private NotificationActionRenderer notificationActionRenderer;

	public NotificationActionRenderer getNotificationActionRenderer(){
		return notificationActionRenderer;
	}
}
