/*
 * Filters suggestions for one of two owners, picked by the type code each constructor sets. For a
 * suggestion host (type 0), performFiltering runs a suggestion query into a Cursor and
 * publishResults swaps that cursor into the adapter. For a searchable list (type 1, served by the
 * default branches), performFiltering keeps the items that match the query and publishResults
 * shows them. Filter calls performFiltering on a worker thread and publishResults on the UI
 * thread, so results pass between the two only through FilterResults.
 */
package ui.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import com.google.android.ads.mediationtestsuite.dataobjects.Matchable;

import java.util.ArrayList;

import app.ad.touch.ArticlesFetchLambda;

import oa.FilteredItems;

import oa.SearchableList;

import qa.SearchItem;

public final class SuggestionFilter extends Filter {

    // Selects which kind of owner this filter serves.
    public final int type;
    public final Object owner;

    public SuggestionFilter(SuggestionHost suggestionHost) {
        type = 0;
        owner = suggestionHost;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        switch (type) {
            case 0:
                // Turns one suggestion cursor row into text through the host's own conversion.
                return ((ArticlesFetchLambda) ((SuggestionHost) owner)).convertToString((Cursor) obj);
            default:
                return super.convertResultToString(obj);
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String text;
        Cursor cursor;
        FilterResults filterResults;
        switch (type) {
            case 0:
                ArticlesFetchLambda adapter = (ArticlesFetchLambda) ((SuggestionHost) owner);

                if (charSequence == null) {
                    // A null query is searched as an empty string.
                    text = "";
                } else {
                    text = charSequence.toString();
                }
                View view = adapter.targetView;
                // Visibility 0 is View.VISIBLE, so no query runs while the view or its window is
                // hidden, and that gives empty results.
                if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
                    cursor = null;
                } else {
                    try {
                        cursor = adapter.querySuggestions(adapter.suggestionSource, text);
                        if (cursor == null) {
                        } else {
                            // Asking for the count here can make the cursor load its rows on the
                            // worker thread instead of later on the UI thread.
                            cursor.getCount();
                        }
                    } catch (RuntimeException exception) {
                        // A failing query is logged and treated as no suggestions instead of
                        // breaking the filter.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", exception);
                        cursor = null;
                    }
                }
                filterResults = new FilterResults();
                if (cursor != null) {
                    filterResults.count = cursor.getCount();
                    filterResults.values = cursor;
                } else {
                    filterResults.count = 0;
                    filterResults.values = null;
                }
                return filterResults;
            default:
                SearchableList searchableList = (SearchableList) owner;
                // The raw query is stored on the list even when it is null or empty.
                searchableList.query = charSequence;
                filterResults = new FilterResults();
                // For a null or empty query, values stays null, so publishResults falls back to
                // showing every item.
                if (charSequence != null && charSequence.length() > 0) {
                    ArrayList<SearchItem> arrayList = new ArrayList<SearchItem>();
                    for (SearchItem searchItem : searchableList.items) {
                        // Items that are not Matchable are always kept; Matchable ones are kept
                        // only when b accepts the query. For example, with query "ab" over a
                        // Matchable that accepts it, a Matchable that rejects it and a plain item,
                        // the first and third are kept.
                        if (searchItem instanceof Matchable) {
                            Matchable matchable = (Matchable) searchItem;
                            if (matchable.b(charSequence)) {
                                arrayList.add(searchItem);
                            }
                        } else {
                            arrayList.add(searchItem);
                        }
                    }
                    filterResults.values = new FilteredItems(arrayList);
                }
                return filterResults;

        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Object obj = owner;
        switch (type) {
            case 0:
                Cursor cursor = ((LoadSuccess) ((SuggestionHost) obj)).cursor;
                Object result = filterResults.values;
                // The cursor is replaced only when a new, different one arrived; empty results
                // leave the current cursor in place.
                if (result != null && result != cursor) {
                    ((ArticlesFetchLambda) ((SuggestionHost) obj)).changeCursor((Cursor) result);
                    return;
                }
                return;
            default:
                Object values = filterResults.values;
                SearchableList searchableList = (SearchableList) obj;
                // Anything other than a FilteredItems, null included, shows the full item list.
                if (values != null && FilteredItems.class.isAssignableFrom(values.getClass())) {
                    searchableList.shown = ((FilteredItems) values).items;
                } else {
                    searchableList.shown = searchableList.items;
                }
                searchableList.refresh();
                return;
        }
    }

    public SuggestionFilter(SearchableList searchableList) {
        type = 1;
        owner = searchableList;
    }
}
