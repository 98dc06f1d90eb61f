/*
 * Shows a list of ad units in a vertical RecyclerView inflated from gmts_fragment_ad_units,
 * filling it through reload(). The lifecycle fixes the order of work: onCreateView inflates the
 * layout, onViewCreated looks up the RecyclerView, and onActivityCreated reads the fragment
 * arguments and builds the adapter around an empty list. It then registers the fragment in the
 * static i_2.c collection and triggers the first reload. onDestroy removes the fragment from
 * i_2.c.
 */
package dorvaren.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.DispatchRunnable;

import com.lannovia.app.R;
import com.google.android.ads.mediationtestsuite.utils.i_2;

import dispatch.t_2;

import java.util.ArrayList;

public class AdUnitsFragment extends Fragment implements Reloadable {
    public static final int DEFAULT_VALUE = 0;

    public int index;
    public int viewType;
    public ArrayList units;
    public RecyclerView recyclerView;
    public oa.e_2 adapter;


    /**
     * Posts a DispatchRunnable built with this fragment and code 29 to the UI thread, so reload()
     * can be called from any thread.
     */
    public final void reload() {
        getActivity().runOnUiThread(new DispatchRunnable(this, 29));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getArguments() must be non-null here; getInt returns 0 for a missing "index" or "type"
        // key.
        this.index = getArguments().getInt("index");
        this.viewType = getArguments().getInt("type");
        this.units = new ArrayList();
        FragmentActivity activity = getActivity();
        // The int argument 1 is RecyclerView.VERTICAL.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        oa.e_2 adapter = new oa.e_2(activity, this.units, null);
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);
        // Paired with the removal in onDestroy, so i_2.c does not keep destroyed fragments.
        i_2.c.add(this);
        // adapter.g is set only when the host activity is an oa.d_2; otherwise it keeps whatever
        // value the adapter gave it.
        if (oa.d_2.class.isInstance(activity)) {
            this.adapter.g = (oa.d_2) activity;
        }
        this.adapter.i = new t_2(this, 23);
        reload();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.gmts_fragment_ad_units, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        i_2.c.remove(this);
        super.onDestroy();
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This must run before onActivityCreated, which sets the layout manager and adapter on
        // this view.
        this.recyclerView = (RecyclerView) view.findViewById(R.id_2.gmts_recycler);
    }
}
