/*
 * One row of the top site list: it shows a site's name and icon, and on tap passes its adapter
 * position to TopSitesAdapter.Listener.
 */
package free.tube.premium.videoder.fragments.sites.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.data.SiteModel;
import free.tube.premium.videoder.fragments.sites.adapter.TopSitesAdapter;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.recyclerview.AbstractViewHolder;

public class TopSiteHolder extends AbstractViewHolder {
    @BindView(R.id.site_icon)
    ImageView siteIcon;

    @BindView(R.id.site_name)
    TextView siteName;

    public TopSiteHolder(ViewGroup parent, TopSitesAdapter.Listener listener) {
        super(parent, R.layout.list_sites_item);
        // The position is taken at tap time and forwarded unfiltered, so the listener may get
        // RecyclerView.NO_POSITION.
        itemView.setOnClickListener(v -> listener.onTopSiteClicked(getAdapterPosition()));
    }

    public void set(SiteModel.Site item) {
        siteName.setText(item.siteTitle);
        
        // Replace "http://" with "https://" in item.siteImage
        String updatedSiteImage = item.siteImage.replace("http://", "https://");
        GlideUtils.loadSiteIcon(App.applicationContext, siteIcon, updatedSiteImage);
    }
}
