/*
 * Feeds a list of VoterInfo family members to a list view, inflating search_custom_row for each
 * position. Each row shows part and serial number, name with relative name, and gender with age.
 * Every getView call also writes that row's head and member count into the two TextViews passed to
 * the constructor.
 */
package velneria.amit.com.velneria;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DetailFamilyAdapter extends BaseAdapter
{


    /**
     * The list is kept by reference, so changes made to it appear once the adapter is told to
     * refresh.
     */
    ArrayList<VoterInfo> mDataList;
    Activity mContext;

    Integer mLayout=R.layout.search_custom_row;
    /**
     * These views belong to the screen that hosts the list, not to any single row.
     */
    TextView headname,totalmember;

    public DetailFamilyAdapter(Activity context, ArrayList<VoterInfo> data,TextView head,TextView total)
    {

        mContext=context;
        mDataList=data;
        headname=head;
        totalmember=total;
    }

    @Override
    public int getCount()
    {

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
         final View row = mInflater.inflate(mLayout,null, true);

        TextView partno=(TextView)row.findViewById(R.id.tv_partno);
        TextView tv_name=(TextView)row.findViewById(R.id.tv_name);
        TextView tv_gender=(TextView)row.findViewById(R.id.tv_gender);



        // Example: part_no "12" and sno "45" display as "12/ 45"; a null field shows as the text
        // "null".
        partno.setText(mDataList.get(pos).getPart_no()+"/ "+mDataList.get(pos).getSno());
        tv_name.setText(mDataList.get(pos).getVname()+"/"+mDataList.get(pos).getRelative_name());

        // Head and member count come from whichever row is being drawn, so with several rows on
        // screen they end up showing the values of the row drawn last.
        headname.setText(mDataList.get(pos).getHead());
        totalmember.setText(mDataList.get(pos).getMembers());

        try {
            // Age may be stored as a decimal string, for example "34.0". Parsing it as a float and
            // casting to int shows 34. If the age is null or not numeric, the gender is shown alone.
            int age= (int) Float.parseFloat(mDataList.get(pos).getAge());
            tv_gender.setText(mDataList.get(pos).getGender()+"/"+age);
        }
        catch (Exception ex){ tv_gender.setText(mDataList.get(pos).getGender()); }


        return row;
    }
}
