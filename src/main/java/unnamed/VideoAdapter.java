/*
 * Fills a caller's list of video items from JSON text and binds each item's title into a row
 * inflated from video_row. The static show method clears and refills that list in place, then
 * attaches a new adapter over the same list object, so the fragment and the adapter keep reading
 * one list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kahaniya.desigandikahaniya.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Shows the videos of a tab, a row with the title of each.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VideoItem> items;

    public VideoAdapter(List<VideoItem> items) {
        this.items = items;
    }

    /**
     * Replaces the items with the host's link list, a JSON array of {"title", "link"}, and shows
     * them in the view.
     */
    public static VideoAdapter show(RecyclerView view, List<VideoItem> items, String linkList) {
        // Cleared before parsing: text that is not an array leaves the list empty, and a bad
        // element keeps only the items added before it.
        items.clear();
        try {
            JSONArray array = new JSONArray(linkList);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new VideoItem(item.getString("title"), item.getString("link")));
            }
        } catch (JSONException e) {
            // The error is only logged; a new adapter is still attached and shows whatever was
            // parsed.
            Log.e("VideoAdapter", "The link list is not a list of videos", e);
        }
        VideoAdapter adapter = new VideoAdapter(items);
        view.setAdapter(adapter);
        return adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; rows keep no view
        // references of their own.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_row, parent, false)) {
        };
    }

    /**
     * Assumes the inflated row's root view is a TextView, since the holder's itemView is cast to
     * it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
