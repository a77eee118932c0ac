/*
 * Gson model grouping a list of ParamsItem entries under a service name; the list is null, not
 * empty, when its key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ServiceTrackingParamsItem{

	@SerializedName("params")
	private List<ParamsItem> params;

	@SerializedName("service")
	private String service;

	public List<ParamsItem> getParams(){
		return params;
	}

	public String getService(){
		return service;
	}
}
