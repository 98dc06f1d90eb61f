package app.ad.touch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.lannovia.app.R;

/**
 * View binding of the side menu in layout/home_fragment (the drawer's menuContent): the menu
 * itself and the app version and account id lines and the premium badge under it.
 */
public final class DrawerMenuBinding {
    public final LinearLayout root;
    public final NavigationView navView;
    public final TextView appVersion;
    public final TextView accountId;
    public final ImageView ivPremium;

    public DrawerMenuBinding(LinearLayout root, NavigationView navView, TextView appVersion, TextView accountId,
            ImageView ivPremium) {
        this.root = root;
        this.navView = navView;
        this.appVersion = appVersion;
        this.accountId = accountId;
        this.ivPremium = ivPremium;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DrawerMenuBinding bind(View view) {
        return new DrawerMenuBinding((LinearLayout) view, view.findViewById(R.id.navView),
                view.findViewById(R.id.appVersion), view.findViewById(R.id.accountId),
                view.findViewById(R.id.ivPremium));
    }
}
