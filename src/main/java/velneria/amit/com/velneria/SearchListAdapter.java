/*
 * Displays VoterInfo search results in a list, one search_custom_row for each voter. Each row
 * shows part and serial number, voter and relative name, and gender with age.
 */
package velneria.amit.com.velneria;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter
{


    ArrayList<VoterInfo> mDataList;
    Activity mContext;

    Integer mLayout=R.layout.search_custom_row;

    /**
     * The list is held by reference, so changes made to it appear once the adapter is told to
     * refresh.
     */
    public SearchListAdapter(Activity context, ArrayList<VoterInfo> data)
    {

        mContext=context;
        mDataList=data;

    }

    @Override
    public int getCount()
    {

        // Returns the number of search results, which is how many rows the list view requests.
        return mDataList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup)
    {


         LayoutInflater mInflater = mContext.getLayoutInflater();
         // A new row is inflated for every position, and the passed-in view is left unused.
         final View row = mInflater.inflate(mLayout,null, true);

        TextView partno=(TextView)row.findViewById(R.id.tv_partno);
        TextView tv_name=(TextView)row.findViewById(R.id.tv_name);
        TextView tv_gender=(TextView)row.findViewById(R.id.tv_gender);


        // Example: part_no "12" and sno "45" display as "12/ 45"; a null field shows as the text
        // "null".
        partno.setText(mDataList.get(pos).getPart_no()+"/ "+mDataList.get(pos).getSno());
        // The voter name and relative name are joined with "/", so "A" and "B" show as "A/B".
        tv_name.setText(mDataList.get(pos).getVname()+"/"+mDataList.get(pos).getRelative_name());

      try {
           // A decimal age such as "34.0" is shown as 34. If parsing fails, the gender is shown
           // alone rather than crashing the list.
           int age= (int) Float.parseFloat(mDataList.get(pos).getAge());
            tv_gender.setText(mDataList.get(pos).getGender()+"/"+age);
        }
     catch (Exception ex){ tv_gender.setText(mDataList.get(pos).getGender()); }


        return row;
    }
}
