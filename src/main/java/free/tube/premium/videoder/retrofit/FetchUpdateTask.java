/*
 * Downloads a JSON document with an HTTP GET on a background thread and passes the parsed object
 * to a callback on the main thread. doInBackground reads the whole body, parses it and returns it,
 * and onPostExecute hands that value to the callback given at construction; the value is null on
 * any failure.
 */
package free.tube.premium.videoder.retrofit;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FetchUpdateTask extends AsyncTask<String, Void, JSONObject> {

    public interface FetchUpdateCallback {
        void onFetchUpdateComplete(JSONObject result);
    }

    private FetchUpdateCallback callback;

    public FetchUpdateTask(FetchUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected JSONObject doInBackground(String... urls) {
        // Only the first URL is used, and it is read before the try block, so executing with no
        // arguments throws instead of yielding null.
        String url = urls[0];
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            URL requestUrl = new URL(url);
            urlConnection = (HttpURLConnection) requestUrl.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            InputStreamReader inputStream = new InputStreamReader(urlConnection.getInputStream());
            reader = new BufferedReader(inputStream);
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing tolerates because line
                // breaks between tokens are only whitespace.
                response.append(line);
            }
            return new JSONObject(response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        callback.onFetchUpdateComplete(result);
    }
}
