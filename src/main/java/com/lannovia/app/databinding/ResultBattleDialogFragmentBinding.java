/*
 * Wraps the views of the battle result dialog layout and exposes each of them twice: as a named
 * public field and through the positional slots of its BindingViews base. inflate builds the view
 * tree and passes its root to bind. bind looks each child up by id and calls the constructor. The
 * constructor hands the same view objects to the base and to the fields, so a change made through
 * either name reaches the same widget.
 */
package com.lannovia.app.databinding;

import a3.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lannovia.app.R;

/**
 * View binding of layout/result_battle_dialog_fragment. It is a BindingViews too, the shape the
 * dialog's collectors read (btnBriraTro in viewD, progressBar in viewH, tvReward in viewJ).
 */
public final class ResultBattleDialogFragmentBinding extends BindingViews {
    public final LinearLayout root;
    public final ImageView btnClose;
    public final Button btnBriraTro;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ProgressBar progressBar;
    public final TextView tvReward;

    public ResultBattleDialogFragmentBinding(LinearLayout root, ImageView btnClose, Button btnBriraTro, TextView tvTitle, TextView tvDescription, ProgressBar progressBar, TextView tvReward) {
        // Argument order decides which base slot each view lands in. The nulls and the trailing 0
        // fill the positions this layout has no view for, and moving any argument would shift
        // every view the collectors read after it.
        super(root, btnClose, btnBriraTro, tvTitle, tvDescription, null, progressBar, null, tvReward, null, 0);
        this.root = root;
        this.btnClose = btnClose;
        this.btnBriraTro = btnBriraTro;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.progressBar = progressBar;
        this.tvReward = tvReward;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ResultBattleDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater take layout parameters from parent
        // without adding the view. When attachToParent is true, the view is added by hand on the
        // next line, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.result_battle_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ResultBattleDialogFragmentBinding bind(View view) {
        // The root is cast to LinearLayout, so the layout's top element must be one, or this
        // throws ClassCastException.
        return new ResultBattleDialogFragmentBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.btnClose),
                (Button) view.findViewById(R.id.btnBriraTro),
                (TextView) view.findViewById(R.id.tvTitle),
                (TextView) view.findViewById(R.id.tvDescription),
                (ProgressBar) view.findViewById(R.id.progressBar),
                (TextView) view.findViewById(R.id.tvReward));
    }
}
