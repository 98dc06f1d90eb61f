/*
 * Serves two kinds of list, chosen by the constructor and fixed in viewType. Mode 0 shows shop
 * feature cards: six built-in images and six matching card colors, with a description from the
 * given list at the same position. Mode 1 shows multiplier rows from a list of pairs holding a
 * number and a premium flag. It tints the row whose multiplier equals the Integer in colors and
 * gives every row a click listener. The colors field is shared between modes: a list of color
 * resources in mode 0, an Integer or null in mode 1.
 */
package app.shop;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.buffer.Strings;
import app.dailyreward.ClickListener;
import app.deals.FrameViewHolder;
import app.deals.ItemCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.lannovia.app.R;
import com.lannovia.app.databinding.ItemMultiplierBinding;
import com.lannovia.app.databinding.ShopItemBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ShopAdapter extends RecyclerView.Adapter {
	/**
	 * 0 means feature cards and 1 means multiplier rows. Every switch on this value sends anything
	 * other than 0 to the multiplier branch.
	 */
	public final int viewType;
	public final List items;
	/**
	 * In mode 0 this holds the list of drawable ids; in mode 1 it holds the ItemCallback.
	 */
	public final Object callback;
	public Serializable colors;

	/**
	 * The image and color lists are parallel, so entry i of each belongs to card i. The given list
	 * needs at least six descriptions, one per card, or binding a card throws
	 * IndexOutOfBoundsException.
	 */
	public ShopAdapter(ArrayList arrayList) {
		super();
		this.viewType = 0;
		this.items = arrayList;
		Integer[] images = {Integer.valueOf(R.drawable.shop_feature_noads), Integer.valueOf(R.drawable.shop_feature_tickets), Integer.valueOf(R.drawable.shop_feature_copy_trade), Integer.valueOf(R.drawable.shop_feature_copy_balance), Integer.valueOf(R.drawable.shop_feature_lever), Integer.valueOf(R.drawable.shop_feature_currency)};
		this.callback = CollectionsKt.arrayListOf(images);
		Integer[] colorIds = {Integer.valueOf(R.color.blue_light), Integer.valueOf(R.color.orange_F05E29), Integer.valueOf(R.color.blue), Integer.valueOf(R.color.pink), Integer.valueOf(R.color.purple), Integer.valueOf(R.color.purple_light)};
		this.colors = CollectionsKt.arrayListOf(colorIds);
	}

	/**
	 * Both arguments must be non-null. colors stays null here, so no row is highlighted until an
	 * Integer is assigned to it.
	 */
	public ShopAdapter(List items, ItemCallback callback) {
		super();
		this.viewType = 1;
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.items = items;
		this.callback = callback;
	}

	@Override
	public final int getItemCount() {
		int count;
		switch (this.viewType) {
			case 0:
				count = ((ArrayList) this.callback).size();
				break;
			default:
				count = this.items.size();
				break;
		}
		return count;
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position) {
		int value;
		int variant = this.viewType;
		List list = this.items;
		switch (variant) {
			case 0:
				// A holder of any other type is skipped and nothing is bound.
				if (holder instanceof ShopFeatureViewHolder) {
					ShopFeatureViewHolder shopFeatureViewHolder = (ShopFeatureViewHolder) holder;
					ShopItemBinding binding = shopFeatureViewHolder.binding;

					ImageView imageView = binding.ivImage;
					Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");

					// The image, the description and the color are all looked up by the holder's
					// binding adapter position, not by the position argument.
					Object obj = ((ArrayList) this.callback).get(shopFeatureViewHolder.getBindingAdapterPosition());

					Context context = imageView.getContext();
					// Coil takes the drawable id as request data and loads it into the ImageView
					// asynchronously; enqueue returns at once.
					ImageLoader imageLoader = Coil.imageLoader(context);

					context = imageView.getContext();

					ImageRequest.Builder request = new ImageRequest.Builder(context);
					request.data(obj);
					request.target(imageView);

					imageLoader.enqueue(request.build());

					TextView textView = binding.tvDesc;
					textView.setText((CharSequence) list.get(shopFeatureViewHolder.getBindingAdapterPosition()));

					CardView card = binding.cardView;
					context = holder.itemView.getContext();

					obj = ((ArrayList) this.colors).get(shopFeatureViewHolder.getBindingAdapterPosition());
					Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

					// The list stores color resource ids, which getColor resolves against the
					// item's context into ARGB values.
					card.setCardBackgroundColor(ContextCompat.getColor(context, ((Number) obj).intValue()));
				}
				break;
			default:
				FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
				// Each item must be a Pair with a Number first and a Boolean second, or the casts
				// throw ClassCastException.
				Pair pair = (Pair) list.get(position);
				Intrinsics.checkNotNullParameter(pair, "item");

				ItemMultiplierBinding binding2 = (ItemMultiplierBinding) frameViewHolder.binding;

				TextView textView2 = binding2.textTitle;
				Number multiplier = (Number) pair.getFirst();
				// The multiplier is shown as a whole number, so intValue would cut off any
				// fractional part.
				String text = String.valueOf(multiplier.intValue());
				textView2.setText(text);

				if (((Boolean) pair.getSecond()).booleanValue()) {
					ImageView imageView2 = binding2.ivPremium;
					imageView2.setImageResource(R.drawable.ic_premium_big);
				} else {
					// Holders are reused, so a row without premium must clear its icon or it could
					// still show the premium image from an earlier binding.
					binding2.ivPremium.setImageResource(android.R.color.transparent);
				}

				ShopAdapter shopAdapter = frameViewHolder.owner;
				// Only the multiplier equal to colors is tinted in chart green. Every other row
				// gets white.
				Integer num = (Integer) shopAdapter.colors;
				value = multiplier.intValue();

				View barView = frameViewHolder.itemView;
				// Both branches set the text color and the icon color, so a recycled row never
				// keeps the highlight from its previous binding.
				if (num == null || num.intValue() != value) {
					binding2.textTitle.setTextColor(Color.WHITE);

					binding2.imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

				} else {
					TextView textView5 = binding2.textTitle;
					Context context = barView.getContext();
					textView5.setTextColor(ContextCompat.getColor(context, R.color.colorChartGreenSecondary));

					ImageView ivImage2 = binding2.imageView;
					Context context2 = barView.getContext();
					ivImage2.setColorFilter(ContextCompat.getColor(context2, R.color.colorChartGreenSecondary), PorterDuff.Mode.SRC_IN);
				}
				// A new listener is attached on every bind with the holder, the adapter and the
				// pair bound now, so a click always acts on the row's current item.
				barView.setOnClickListener(new ClickListener(frameViewHolder, shopAdapter, pair, 3));
				break;
		}
	}

	/**
	 * The type argument is ignored, and the layout depends only on viewType. Each branch inflates
	 * without attaching to the parent, then looks up the required child views by id.
	 */
	public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
		int missingId;

		int variant = this.viewType;
		ViewHolder viewHolder = null;

		switch(variant) {
			case 0: {
				Intrinsics.checkNotNullParameter(recyclerView, "parent");

				View view = Strings.inflate(recyclerView, R.layout.shop_item, recyclerView, false);

				CardView cardView = (CardView) view;

				// missingId always holds the id currently being looked up, so the thrown message
				// names the first child that was not found.
				missingId = R.id.ivImage;
				ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
				if (imageView != null) {
					missingId = R.id.tvDesc;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
					if (textView != null) {
						ShopItemBinding params = new ShopItemBinding(cardView, cardView, imageView, (View) textView);
						return new ShopFeatureViewHolder(params);
					}
				}
				// Reached only when a required child is absent. NullPointerException carries that
				// id's resource name.
				String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
				throw new NullPointerException(msg);
			}
			default: {
				Intrinsics.checkNotNullParameter(recyclerView, "parent");

				View view = Strings.inflate(recyclerView, R.layout.item_multiplier, recyclerView, false);

				missingId = R.id.imageView;
				ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
				if (imageView != null) {
					missingId = R.id.ivPremium;
					ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
					if (imageView2 != null) {
						FrameLayout fl = (FrameLayout) view;
						missingId = R.id.textTitle;
						TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
						if (textView != null) {
							ItemMultiplierBinding binding = new ItemMultiplierBinding(fl, imageView, imageView2, fl, textView, 6);
							viewHolder = new FrameViewHolder(this, binding);
							break;
						}
					}
				}
				String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
				throw new NullPointerException(msg);
			}
		}

		// Only the multiplier branch gets here, with viewHolder set; the feature branch either
		// returns early or throws.
		return viewHolder;
	}
}
