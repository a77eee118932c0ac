package free.tube.premium.videoder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.util.SharedUtils;
import free.tube.premium.videoder.util.ThemeHelper;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.website)
    TextView website;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;
    @BindView(R.id.copyright)
    TextView copyright;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // Applies the theme before super.onCreate so that the layout inflated afterwards uses it.
        ThemeHelper.setTheme( this );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView: ButterKnife looks the annotated views up in the current
        // content view, so binding earlier would find none of them.
        ButterKnife.bind( this );
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.title_activity_about);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        initViews();
    }

    private void initViews(){
        appVersion.setText( String.format( Locale.getDefault(), getString( R.string.version_s ), "1.1.2" ) );
        // LinkMovementMethod is what makes tapping a link span act on the link; without it the
        // text would look like a link but do nothing.
        website.setMovementMethod( LinkMovementMethod.getInstance() );
        // The auto-link mask is set before setText because auto-linking is applied while the text
        // is being set.
        website.setAutoLinkMask( Linkify.WEB_URLS );
        website.setLinkTextColor( ContextCompat.getColor( this, R.color.md_blue_500 ) );
        Spanned spanned = Html.fromHtml( String.format( Locale.getDefault(), getString( R.string.website_s ), "https://exampleapp.example/" ), Html.FROM_HTML_MODE_LEGACY );
        website.setText( spanned );

        SpannableString ss = getSpannableString( getString( R.string.declaration_privacy_policy ), getString( R.string.privacy_policy ) );
        privacyPolicy.setText( ss );
        privacyPolicy.setMovementMethod( LinkMovementMethod.getInstance() );

        // The year comes from the device clock when the screen is created.
        int year  = Calendar.getInstance().get(Calendar.YEAR);
        copyright.setText("Copyright@"+year+" ExampleApp All Rights Reserved");

    }
    /**
     * Matching ignores case because both strings are lowercased, and the spans are placed on the
     * original text at the indexes found in its lowercase copy. Because given is compiled as a
     * regex, characters such as a dot match any character. For example, source "Read our Privacy
     * Policy here" with given "privacy policy" gets spans over 9 to 23. If nothing matches, the
     * text is returned without spans.
     */
    private SpannableString getSpannableString(String source, String given) {
        SpannableString spannableString = new SpannableString( source );
        Pattern pattern = Pattern.compile( given.toLowerCase() );
        Matcher matcher = pattern.matcher( source.toLowerCase() );
        while (matcher.find()) {
            spannableString.setSpan( new MyClickableSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            spannableString.setSpan( new ForegroundColorSpan( ContextCompat.getColor( this, R.color.md_blue_500 ) ), matcher.start(), matcher.end(), 0 );
        }
        return spannableString;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar up arrow enabled in onCreate by behaving like back.
        if (item.getItemId() == android.R.id.home ) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    @OnClick(R.id.facebook)
    void onFacebook(){
        SharedUtils.openFacebook( this,
                "https://www.facebook.com/exampleapp/" );

    }

    /**
     * A non-static inner class so that onClick can use AboutUsActivity.this to start the activity.
     */
    class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent( AboutUsActivity.this, WebViewActivity.class );
            // The address is passed under the SITE_URL enum name, which WebViewActivity has to
            // read with the same key.
            intent.putExtra( WebViewActivity.Extra.SITE_URL.name(), "https://exampleapp.example/privacy-policy.html" );
            startActivity( intent );
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the normal link color and underline; the underline is then switched
            // off while the color is kept.
            super.updateDrawState( ds );
            ds.setUnderlineText( false );
        }
    }
}
