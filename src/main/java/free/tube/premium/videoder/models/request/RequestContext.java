/*
 * Builds the context object that request bodies embed. The client fields come from the default
 * locale and from the visitor data last saved in shared preferences. Only create sets client; the
 * plain constructor leaves it null.
 */
package free.tube.premium.videoder.models.request;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.util.Locale;

/**
 * The "context" that every request body carries: the client, its language and country, and the
 * visitor data that the service returned last.
 */
public class RequestContext {

    public Client client;

    public static RequestContext create() {
        final RequestContext context = new RequestContext();
        context.client = new Client();
        // Null when no visitor data has been saved.
        context.client.visitorData = SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.VISITOR_DATA.name(), null);
        return context;
    }

    public static class Client {
        public String clientName = "WEB";
        public String clientVersion = "2.20230622.06.00";
        /**
         * Language and country are read when each Client is created, so requests made after a
         * locale change carry the new values.
         */
        public String hl = Locale.getDefault().getLanguage();
        public String gl = Locale.getDefault().getCountry();
        public String visitorData;
    }
}
