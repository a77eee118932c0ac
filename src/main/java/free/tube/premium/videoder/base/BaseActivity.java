package free.tube.premium.videoder.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
