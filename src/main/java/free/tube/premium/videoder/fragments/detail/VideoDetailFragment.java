/*
 * Shows one stream in the player sheet and handles its playback and downloads. onCreate takes the
 * stream from getInstance or, failing that, from PlayerHolder. initViews shows the known title and
 * starts loading, and handleResult fills the views from the StreamInfo that openVideoPlayer and
 * generateDownloadDialog then need. A BottomSheetBehavior callback shows the mini player overlay
 * only while the sheet is collapsed, and currentWorker, videoView and binding are released in
 * onDestroyView.
 */
package free.tube.premium.videoder.fragments.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.FragmentVideoDetailBinding;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.player.event.OnKeyDownListener;
import free.tube.premium.videoder.player.helper.PlayerHolder;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.SharedUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * Shows one stream's details in the player sheet, plays its first video stream in a VideoView and
 * offers its formats for download through the system DownloadManager. While the sheet is
 * collapsed, its visible top is the mini player: title, channel, play/pause and close.
 */
public class VideoDetailFragment extends BaseFragment implements BackPressable, OnKeyDownListener {
    /**
     * Broadcast with this action, limited to this app's package, each time openVideoPlayer starts
     * playback.
     */
    public static final String ACTION_PLAYER_STARTED = "com.vidmob.tube.VideoDetailFragment.ACTION_PLAYER_STARTED";

    /**
     * Defaults to the built-in service until setInitialData replaces it.
     */
    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    private String url;
    private String name;

    private FragmentVideoDetailBinding binding;
    /**
     * Null until the first load succeeds; sharing, playing and downloading all return early while
     * it is null.
     */
    private StreamInfo currentInfo;
    /**
     * The running stream-info load; disposing it on a reload or on view teardown keeps a stale
     * result from reaching the views.
     */
    private Disposable currentWorker;
    /**
     * Created anew by each openVideoPlayer call; null before the first play and after the view is
     * destroyed.
     */
    private VideoView videoView;
    private BottomSheetBehavior<View> sheetBehavior;

    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View sheet, int newState) {
                    // Every state change re-evaluates the overlay: settling into collapsed shows
                    // it, and dragging or expanding hides it.
                    showOverlay(newState);
                }

                @Override
                public void onSlide(@NonNull View sheet, float slideOffset) {
                }
            };

    public static VideoDetailFragment getInstance(int serviceId, String url, String title) {
        VideoDetailFragment instance = new VideoDetailFragment();
        // Must be called before the fragment is created, since onCreate falls back to PlayerHolder
        // only when url is still null.
        instance.setInitialData(serviceId, url, title);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance made without getInstance (the mini player) shows the stream last played.
        if (url == null) {
            final PlayerHolder playerHolder = PlayerHolder.getInstance();
            setInitialData(playerHolder.getServiceId(), playerHolder.getUrl(), playerHolder.getTitle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The title passed in shows at once, and handleResult later replaces it with the loaded
        // name.
        binding.detailVideoTitleView.setText(name);
        binding.overlayTitleTextView.setText(name);
        startLoading();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.detailThumbnailPlayButton.setOnClickListener(v -> openVideoPlayer());
        binding.detailThumbnailImageView.setOnClickListener(v -> openVideoPlayer());
        binding.detailControlsDownload.setOnClickListener(v -> generateDownloadDialog());
        binding.detailControlsShare.setOnClickListener(v -> {
            if (currentInfo != null) SharedUtils.shareUrl(activity, currentInfo.getName() + "\n" + url);
        });
        binding.errorPanel.errorButtonRetry.setOnClickListener(v -> startLoading());
        binding.overlayPlayPauseButton.setOnClickListener(v -> togglePlayback());
        binding.overlayCloseButton.setOnClickListener(v -> closePlayer());

        // The sheet is the activity's player holder view, not part of this fragment's layout, so
        // the callback is registered on it here and removed in onDestroyView.
        sheetBehavior = BottomSheetBehavior.from(activity.findViewById(R.id.fragment_player_holder));
        sheetBehavior.addBottomSheetCallback(sheetCallback);
        // The opener sets the sheet's state once this fragment is in it.
        binding.getRoot().post(() -> {
            // binding is checked because the view may be destroyed before the posted action runs.
            if (binding != null) showOverlay(sheetBehavior.getState());
        });
    }

    private void showOverlay(int sheetState) {
        // Only STATE_COLLAPSED shows the overlay; expanded, dragging, settling and hidden all hide
        // it.
        binding.overlayContainer.setVisibility(
                sheetState == BottomSheetBehavior.STATE_COLLAPSED ? View.VISIBLE : View.GONE);
    }

    private void startLoading() {
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Disposing the previous load first means a retry never lets two results arrive one after
        // the other.
        if (currentWorker != null) currentWorker.dispose();
        // The extractor work runs on the io scheduler, and the result or error arrives on the main
        // thread, where the views may be changed.
        currentWorker = ExtractorHelper.getStreamInfo(serviceId, url, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::showError);
    }

    private void handleResult(StreamInfo info) {
        currentInfo = info;
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.detailVideoTitleView.setText(info.getName());
        binding.detailUploaderTextView.setText(info.getUploaderName());
        binding.overlayTitleTextView.setText(info.getName());
        binding.overlayChannelTextView.setText(info.getUploaderName());
        // Uses the default locale's integer grouping; for example, 1234567 becomes 1,234,567 in
        // English.
        binding.detailViewCountView.setText(getString(R.string.detail_view_count,
                NumberFormat.getIntegerInstance().format(info.getViewCount())));
        binding.detailDescriptionView.setText(info.getDescription());
        // formatElapsedTime reads the value as seconds, so 3725 shows as 1:02:05.
        binding.detailDurationView.setText(DateUtils.formatElapsedTime(info.getDuration()));
        Glide.with(this)
                .load(info.getThumbnailUrl())
                .placeholder(R.drawable.placeholder_icon)
                .into(binding.detailThumbnailImageView);
    }

    private void showError(Throwable throwable) {
        // The error panel's retry button calls startLoading, which hides the panel again.
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.errorPanel.errorMessageView.setText(R.string.detail_load_error);
        binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
    }

    private void openVideoPlayer() {
        // Nothing happens until the info has loaded and has at least one video stream.
        if (currentInfo == null || currentInfo.getVideoStreams().isEmpty()) return;

        // Any earlier VideoView is stopped and removed, so only one plays; the first stream in the
        // list is always the one played.
        if (videoView != null) videoView.stopPlayback();
        videoView = new VideoView(activity);
        binding.frameVideoPlayer.removeAllViews();
        binding.frameVideoPlayer.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setVideoURI(Uri.parse(currentInfo.getVideoStreams().get(0).getUrl()));
        videoView.start();
        binding.overlayPlayPauseButton.setImageResource(R.drawable.icon_pause);

        // PlayerHolder records that the player is open and which stream it plays; a later instance
        // made without getInstance reads this in onCreate.
        PlayerHolder.getInstance().setPlayerOpen(true);
        PlayerHolder.getInstance().setCurrent(serviceId, url, currentInfo.getName());
        // MainActivity waits for this to show the mini player.
        activity.sendBroadcast(new Intent(ACTION_PLAYER_STARTED).setPackage(activity.getPackageName()));
    }

    /**
     * Pauses or resumes the playback; with none yet (a mini player opened for the stream last
     * played), starts it.
     */
    private void togglePlayback() {
        if (videoView == null) {
            openVideoPlayer();
        } else if (videoView.isPlaying()) {
            videoView.pause();
            binding.overlayPlayPauseButton.setImageResource(R.drawable.icon_play);
        } else {
            videoView.start();
            binding.overlayPlayPauseButton.setImageResource(R.drawable.icon_pause);
        }
    }

    /**
     * Stops the playback, hides the sheet and takes this player out of it.
     */
    private void closePlayer() {
        PlayerHolder.getInstance().setPlayerOpen(false);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Removing the fragment runs onDestroyView, which stops playback and drops the view
        // references.
        getFM().beginTransaction().remove(this).commit();
    }

    /**
     * Lists the stream's formats and enqueues the chosen one. Below Android 10 the storage
     * permission is asked first; MainActivity calls this again once it is granted (code 9001).
     */
    public void generateDownloadDialog() {
        if (currentInfo == null) return;

        // From Android 10 on, no permission is asked before the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9001);
            return;
        }

        // Item i of the dialog is stream i, so the clicked index selects both the stream and its
        // label, which is the resolution, a space and the format.
        final List<VideoStream> streams = currentInfo.getVideoStreams();
        final String[] formats = new String[streams.size()];
        for (int i = 0; i < streams.size(); i++) {
            formats[i] = streams.get(i).getResolution() + " " + streams.get(i).getFormat();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.download_dialog_title)
                .setItems(formats, (dialog, which) -> download(streams.get(which), formats[which]))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void download(VideoStream stream, String format) {
        final String title = currentInfo.getName();
        // The file goes to the public Downloads directory, named from the stream title with the
        // format as its extension. The notification shows while the download runs and stays after
        // it completes.
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(stream.getUrl()))
                .setTitle(title)
                .setDescription(format)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        title + "." + stream.getFormat());
        final DownloadManager downloadManager =
                (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Toast.makeText(activity, R.string.toast_start_download, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onBackPressed() {
        // Not consumed: MainActivity then collapses the player sheet.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        // Returns false for every key code, so no key is consumed here.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the callback added in initListeners; sheetBehavior is set there, so this expects
        // initListeners to have run.
        sheetBehavior.removeBottomSheetCallback(sheetCallback);
        if (currentWorker != null) currentWorker.dispose();
        currentWorker = null;
        if (videoView != null) videoView.stopPlayback();
        videoView = null;
        // After this the posted overlay update sees a null binding and does nothing.
        binding = null;
    }

    /**
     * Only stores the values; the views pick them up in initViews.
     */
    private void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }
}
