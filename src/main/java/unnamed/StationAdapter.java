/*
 * Supplies the station grid with one cell per station. It keeps a full list, a filtered list that
 * the grid actually shows, and a copy of the saved favorites. filter narrows the shown list by
 * name, and getView stars favorites and highlights the station whose link matches the stored
 * playing URL. Each cell state is set on every call because recycled views keep the state of their
 * previous station.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.AppPreferences;
import com.entertainment.hebesteam.radio.StationStorage;
import com.hebesteam.radio.france.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StationAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is what getCount, getItem and getView read; filter rebuilds it from allStations.
     */
    private ArrayList<RadioItem> displayedStations = new ArrayList<>();
    /**
     * Unfiltered copy of the constructor's list and the source for every filter call.
     */
    private ArrayList<RadioItem> allStations = new ArrayList<>();
    private ArrayList<RadioItem> favoriteStations = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Scratch flag for one getView call: it is set when a favorite match is found and put back to
     * false right after it is read.
     */
    private boolean favorited =false;

    public StationAdapter(Context context, ArrayList<RadioItem> stations) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        displayedStations.clear();
        displayedStations.addAll(stations);
        allStations.addAll(stations);
        // Favorites come from StationStorage under "favorite"; when none are stored, no cell shows
        // a star.
        if(StationStorage.loadStations(this.context, "favorite")!=null) {
            favoriteStations.addAll(StationStorage.loadStations(this.context, "favorite"));
        }
    }

    /**
     * Keeps stations whose lowercased, trimmed name contains the search as a substring, so "fm"
     * keeps "Radio FM 1", and an empty search shows all stations. The search is lowercased here
     * but not trimmed.
     */
    public void filter(String search) {
        search = search.toLowerCase();
        this.displayedStations.clear();

        ArrayList<RadioItem> newItems;

        if (search.isEmpty()) newItems = this.allStations;
        else {
            newItems = new ArrayList<>();
            for (RadioItem radioItem : this.allStations) {
                String name = radioItem.name.toLowerCase().trim();
                if (name.contains(search)) newItems.add(radioItem);
            }
        }

        this.displayedStations.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current favorites stay; otherwise the copy is replaced and
     * the grid is redrawn.
     */
    public void setFavoriteStations(ArrayList<RadioItem> favoriteStations){
        if(favoriteStations!=null){
            this.favoriteStations.clear();
            this.favoriteStations.addAll(favoriteStations);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
       return displayedStations.size();
    }

    @Override
    public Object getItem(int i) {
        return displayedStations.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift whenever filter drops items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StationViewHolder viewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.gridview_item, null);
            viewHolder = new StationViewHolder();
            viewHolder.nameText = view.findViewById(R.id.txt_name_station);
            viewHolder.logoImage = view.findViewById(R.id.img_logo);
            viewHolder.favoriteStar = view.findViewById(R.id.imgStarFavorite);
            view.setTag(viewHolder);
        } else viewHolder = (StationViewHolder) view.getTag();

        RadioItem item = displayedStations.get(i);
        viewHolder.nameText.setText(item.name);

        // Stations are matched to favorites by link, not by name, and the star is shown on the
        // first match.
        if(favoriteStations.size()!=0){
            for(int j=0; j<favoriteStations.size();j++){
                if(item.link.equals(favoriteStations.get(j).link)){
                    favorited=true;
                    viewHolder.favoriteStar.setVisibility(View.VISIBLE);
                    break;
                }
            }
            if(favorited){
                favorited=false;
            }else{
                viewHolder.favoriteStar.setVisibility(View.GONE);
            }

        }else{
            viewHolder.favoriteStar.setVisibility(View.GONE);
        }

       // Only the cell whose link equals the stored playing URL gets the selected background, and
       // only while a player exists.
       if(AppPreferences.getString(this.context, "urlplaying") != null) {
            //Highlight the station that is currently playing
            if (AppPreferences.getString(this.context, "urlplaying").equals(item.link)) {
                if (RadioPlayer.player != null) {
                    RadioPlayer.player.isPlaying();
                    view.setBackgroundResource(R.drawable.bg_item_gridview_selected);
                } else {
                    view.setBackgroundResource(R.drawable.bg_item_gridview);
                }
            } else {
                view.setBackgroundResource(R.drawable.bg_item_gridview);
            }
        } else {
            //No station is playing
            view.setBackgroundResource(R.drawable.bg_item_gridview);
        }

        // A logo is loaded only when the picture is neither empty nor the text "null"; otherwise
        // the image view is hidden.
        if (!item.picture.equals("") && !item.picture.equals("null")) {
            viewHolder.logoImage.setVisibility(View.VISIBLE);
            Picasso.get().load(item.picture).placeholder(R.drawable.ic_placeholder_picasso)
                    .error(R.drawable.ic_placeholder_picasso)
                    .into(viewHolder.logoImage);
        }else{
            viewHolder.logoImage.setVisibility(View.GONE);
        }


        return view;
    }

    class StationViewHolder {
        ImageView logoImage;
        TextView nameText;
        ImageView favoriteStar;
    }

}
