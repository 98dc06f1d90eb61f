/*
 * Binds the tournament win dialog layout. inflate builds the view tree and passes its root to
 * bind. bind looks up nine ids in array order and throws on the first one missing. Only then does
 * it call the private constructor, casting each view by its index, so every instance holds all
 * nine views non-null.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/tournament_win: the tournament win dialog's title, place, money and
 * ticket rewards and its two buttons.
 */
public final class TournamentWinBinding {
    /**
     * Private; read through getRoot(), typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final ImageView ivMoney;
    public final ImageView ivTicket;
    public final TextView tvPosition;
    public final TextView tvReward;
    public final TextView tvRewardTicket;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private TournamentWinBinding(LinearLayout rootView, ImageView btnClose, Button btnConfirm, ImageView ivMoney,
                                 ImageView ivTicket, TextView tvPosition, TextView tvReward, TextView tvRewardTicket,
                                 TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.ivMoney = ivMoney;
        this.ivTicket = ivTicket;
        this.tvPosition = tvPosition;
        this.tvReward = tvReward;
        this.tvRewardTicket = tvRewardTicket;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching, so the root gets no layout parameters from a
     * parent.
     */
    public static TournamentWinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TournamentWinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent only lend its layout parameters. When asked, the
        // view is added by hand, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.tournament_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TournamentWinBinding bind(View rootView) {
        // The order here must match the casts below, index for index. For example, ivMoney is at
        // index 2 and is read back as views[2]. Adding a view means appending its id and its cast
        // in the same position.
        int[] ids = {R.id.btnClose, R.id.btnConfirm, R.id.ivMoney, R.id.ivTicket, R.id.tvPosition, R.id.tvReward,
                R.id.tvRewardTicket, R.id.tvSubtitle, R.id.tvTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts follow the array order. If the order drifts, a view of the wrong type reaches
        // a cast, such as a TextView at index 2, and this throws ClassCastException. The root
        // itself must be a LinearLayout.
        return new TournamentWinBinding((LinearLayout) rootView, (ImageView) views[0], (Button) views[1],
                (ImageView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
