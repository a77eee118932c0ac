/*
 * Carries an app update notice (version, message and file) read from JSON with Gson. It also acts
 * as its own Gson deserializer.
 */
package free.tube.premium.videoder.data;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import free.tube.premium.videoder.util.AppUtils;

import java.lang.reflect.Type;

public class AppUpdateEntity implements JsonDeserializer<AppUpdateEntity> {


    @SerializedName("app_version")
    @Expose
    public String app_version;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("file")
    @Expose
    public String file;

    @Override
    public AppUpdateEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = AppUtils.getGson();
        return gson.fromJson(json, AppUpdateEntity.class);
    }
}
