/*
 * Shows DetailBean key and value pairs in a list, one detail_custom_row for each item, with the
 * key in tv1 and the value in tv2.
 */
package velneria.amit.com.velneria;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DetailListAdapter extends BaseAdapter
{


    ArrayList<DetailBean> mDataList;
    Activity mContext;
    Integer mLayout=R.layout.detail_custom_row;

    /**
     * The list is held by reference, so getCount and getView always reflect its current contents.
     */
    public DetailListAdapter(Activity context, ArrayList<DetailBean> data)
    {

        mContext=context;
        mDataList=data;


    }

    @Override
    public int getCount()
    {

        // Returns the number of DetailBean items, which is how many rows the list view asks
        // getView for.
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
         // A new row is inflated for every position, with the passed-in view left unused.
         final View row = mInflater.inflate(mLayout,null, true);

        TextView tv1=(TextView)row.findViewById(R.id.tv1);
        TextView tv2=(TextView)row.findViewById(R.id.tv2);
        if(mDataList.get(pos).getKey().equalsIgnoreCase("Gender") || mDataList.get(pos).getKey().equalsIgnoreCase("Relation")||  mDataList.get(pos).getKey().equalsIgnoreCase("Name") || mDataList.get(pos).getKey().equalsIgnoreCase("Relation") ||  mDataList.get(pos).getKey().equalsIgnoreCase("Relative Name") || mDataList.get(pos).getKey().equalsIgnoreCase("Town"))
        {
        }

        // Both texts come straight from the bean; a null key or value leaves that TextView empty.
        tv1.setText(mDataList.get(pos).getKey());
        tv2.setText(mDataList.get(pos).getValue());

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return row;
    }
}
