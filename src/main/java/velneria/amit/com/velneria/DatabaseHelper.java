/*
 * Stores voter records in a local SQLite database named voterinfo, in the table voter, and maps
 * its rows to VoterInfo objects. addVoterInfo inserts a row, or overwrites the row with the same
 * id after asking CheckIsDataAlreadyInDBorNot whether that id exists. The read methods run a
 * SELECT and build one VoterInfo per row from column positions 0 to 31. The update methods change
 * survey fields, matching rows by sno or by part, house and section. Every data method except the
 * existence check closes the database before returning, so the next call opens it again through
 * the helper.
 */
package velneria.amit.com.velneria;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "voterinfo";

    // Voter table name
    private static final String TABLE_UserInfo="voter";


    /**
     * Column names of the voter table, used by the insert and update methods; the read methods
     * take values by position instead, so they depend on the table's column order rather than on
     * these names.
     */
    private static final String KEY_id = "id";
    private static final String KEY_sno = "sno";
    private static final String KEY_vid = "vid";
    private static final String KEY_vname= "vname";
    private static final String KEY_vname_eng = "vname_eng";
    private static final String KEY_age= "age";
    private static final String KEY_gender= "gender";
    private static final String KEY_relation= "relation";
    private static final String KEY_relative_name= "relative_name";
    private static final String KEY_relative_name_eng= "relative_name_eng";
    private static final String KEY_house_no= "house_no";
    private static final String KEY_members= "members";
    private static final String KEY_head= "head";
    private static final String KEY_class= "classes";
    private static final String KEY_part_no= "part_no";
    private static final String KEY_ward_no= "ward_no";
    private static final String KEY_dob= "dob";
    private static final String KEY_mobile= "mobile";
    private static final String KEY_email= "email";
    private static final String KEY_transferred= "transferred";
    private static final String KEY_study= "study";
    private static final String KEY_job= "job";
    private static final String KEY_cast= "cast";
    private static final String KEY_dead= "dead";
    private static final String KEY_color= "color";
    private static final String KEY_assembly_no= "assembly_no";
    private static final String KEY_section_no= "section_no";
    private static final String KEY_voted= "voted";
    private static final String KEY_isdeleted= "is_deleted";
    private static final String KEY_status= "status";
    private static final String KEY_surveydone= "survey_done";
    private static final String KEY_surname= "surname";


    /**
     * Registers the file voterinfo at schema version 1 with SQLiteOpenHelper; the file is opened
     * only on the first getReadableDatabase or getWritableDatabase call, not here.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Runs when DATABASE_VERSION is raised above the version stored on the device; the voter
        // table and every row in it are dropped before onCreate is called.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UserInfo);
        onCreate(db);
    }
    /**
     * Inserts a voter row, or overwrites all 32 columns of the existing row with the same id. Each
     * value is stored as a string, and a null argument stores SQL NULL in that column. Returns
     * true when the insert or update reports no error.
     */
    public boolean addVoterInfo(String id,String sno,String vid,String vname,String vname_eng,String age,String gender,String relation,String relative_name,String relative_name_eng,String house_no,String members,String head,String classes,String part_no,String ward_no,String dob,String mobile,String email,String transferred,String study,String job,String cast,String dead,String color,String assembly_no,String section_no,String voted,String surname,String status,String is_deleted,String surv_done)
    {
        // This handle is shared with the existence check below, because the helper returns the
        // same cached connection while it is open.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_id,id);
        values.put(KEY_sno,sno);
        values.put(KEY_vid,vid);
        values.put(KEY_vname,vname);
        values.put(KEY_vname_eng,vname_eng);
        values.put(KEY_age,age);
        values.put(KEY_gender,gender);
        values.put(KEY_relation,relation);
        values.put(KEY_relative_name,relative_name);
        values.put(KEY_relative_name_eng,relative_name_eng);
        values.put(KEY_house_no,house_no);
        values.put(KEY_members,members);
        values.put(KEY_head,head);
        values.put(KEY_class,classes);
        values.put(KEY_part_no,part_no);
        values.put(KEY_ward_no,ward_no);
        values.put(KEY_dob,dob);
        values.put(KEY_mobile,mobile);
        values.put(KEY_email,email);
        values.put(KEY_transferred,transferred);
        values.put(KEY_study,study);
        values.put(KEY_job,job);
        values.put(KEY_cast,cast);
        values.put(KEY_dead,dead);
        values.put(KEY_color,color);
        values.put(KEY_assembly_no,assembly_no);
        values.put(KEY_section_no,section_no);
        values.put(KEY_voted,voted);
        values.put(KEY_surname,surname);
        values.put(KEY_status,status);
        values.put(KEY_isdeleted,is_deleted);
        values.put(KEY_surveydone,surv_done);


     // The check runs before db is closed and does not close the connection itself, so db can
     // still be used for the insert or update. A duplicate id leads to an update, not a second
     // row.
     boolean isDataAlreadyAdded=CheckIsDataAlreadyInDBorNot("voter","id",id);
        boolean b=false;
     if(!isDataAlreadyAdded){
         // Inserting Row
       long success=  db.insert(TABLE_UserInfo, null, values);

       db.close(); // Closing database connection
       // insert returns the new row id, or -1 when the row could not be added, which leaves b
       // false.
       if(success!=-1)
           b=true;
    }
       else
     {
         // update returns the count of rows changed, so this branch gives true whenever no
         // exception is thrown, including for a count of 0.
         long success=db.update(TABLE_UserInfo,values,KEY_id+"=?",new String[]{id});
         db.close();
         if(success!=-1)
             b=true;
     }


        return  b;
    }


    // check whether a row with the given field value exists
    public boolean CheckIsDataAlreadyInDBorNot(String TableName,String dbfield, String fieldValue)
    {
        // Works for any table and column: the names are joined into the SQL text, while only the
        // value is bound as a parameter. Returns true when at least one row matches, and leaves
        // the connection open so that addVoterInfo can keep using its handle.
        SQLiteDatabase sqldb = this.getWritableDatabase();
        String Query = "Select * from " + TableName + " where " + dbfield + " = ?" ;
        // String.valueOf turns a null value into the text "null", so a null argument matches rows
        // whose field holds that text instead of throwing.
        Cursor cursor = sqldb.rawQuery(Query,new String[]{String.valueOf(fieldValue)});
        if(cursor.getCount() <= 0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Runs a caller-built SELECT with no bound arguments and turns every row into a VoterInfo,
     * with the same mapping as executeQuery. The query must return at least 32 columns in table
     * order, because values are read by positions 0 to 31; an empty result gives an empty list.
     */
    public ArrayList<VoterInfo> executeQueryForKaryakartaSearch(String Query)
    {

        ArrayList<VoterInfo> list=new ArrayList<>();
        SQLiteDatabase sqldb = this.getReadableDatabase();

        Cursor cursor = sqldb.rawQuery(Query,null);

        // moveToFirst is false on an empty result, so the body is skipped; otherwise the do-while
        // reads the current row and then advances until moveToNext passes the last row.
        if (cursor.moveToFirst())
        {
            do {
                String id=cursor.getString(0);
                String sno=cursor.getString(1);
                String vid=cursor.getString(2);
                String vname=cursor.getString(3);
                String vnameeng=cursor.getString(4);
                String age=cursor.getString(5);

                String gender=cursor.getString(6);
                String relation=cursor.getString(7);
                String relative_name=cursor.getString(8);
                String relative_name_eng=cursor.getString(9);
                String house_no=cursor.getString(10);
                String members=cursor.getString(11);
                String head=cursor.getString(12);
                String classes=cursor.getString(13);
                String part_no=cursor.getString(14);
                String ward_no=cursor.getString(15);
                String dob=cursor.getString(16);
                String mobile=cursor.getString(17);
                String email=cursor.getString(18);
                String trans=cursor.getString(19);
                String study=cursor.getString(20);
                String job=cursor.getString(21);
                String cast=cursor.getString(22);
                String dead=cursor.getString(23);
                String color=cursor.getString(24);
                String assembly_no=cursor.getString(25);
                String section_no=cursor.getString(26);
                String voted=cursor.getString(27);

                // Positions 28 to 31 are read as surname, status, is_deleted and survey done, so
                // the table must store those columns in that order.
                String surname=cursor.getString(28);
                String status=cursor.getString(29);
                String is_deleted=cursor.getString(30);
                String survdone=cursor.getString(31);

                VoterInfo voterInfo=new VoterInfo(id,sno,vid,vname,vnameeng,age,gender,relation,relative_name,relative_name_eng,house_no,members,head,
                        classes,part_no,ward_no,dob,mobile,email,trans,study,job,cast,dead,color,assembly_no,section_no,voted,surname,status,is_deleted,
                        survdone);



                list.add(voterInfo);

            } while (cursor.moveToNext());
        }
            // Closing the database here means the next helper call has to open it again.
            cursor.close();
            sqldb.close();

        return list;
    }


    // run the given query and map every row to a VoterInfo
    public ArrayList<VoterInfo> executeQuery(String Query)
    {

        ArrayList<VoterInfo> list=new ArrayList<>();
        SQLiteDatabase sqldb = this.getReadableDatabase();

        // Example: "select * from voter where part_no = '12'" yields one VoterInfo for each row
        // with part_no 12, each built from positions 0 to 31.
        Cursor cursor = sqldb.rawQuery(Query,null);

        if (cursor.moveToFirst())
        {
            do {
                String id=cursor.getString(0);
                String sno=cursor.getString(1);
                String vid=cursor.getString(2);
                String vname=cursor.getString(3);
                String vnameeng=cursor.getString(4);
                String age=cursor.getString(5);

                String gender=cursor.getString(6);
                String relation=cursor.getString(7);
                String relative_name=cursor.getString(8);
                String relative_name_eng=cursor.getString(9);
                String house_no=cursor.getString(10);
                String members=cursor.getString(11);
                String head=cursor.getString(12);
                String classes=cursor.getString(13);
                String part_no=cursor.getString(14);
                String ward_no=cursor.getString(15);
                String dob=cursor.getString(16);
                String mobile=cursor.getString(17);
                String email=cursor.getString(18);
                String trans=cursor.getString(19);
                String study=cursor.getString(20);
                String job=cursor.getString(21);
                String cast=cursor.getString(22);
                String dead=cursor.getString(23);
                String color=cursor.getString(24);
                String assembly_no=cursor.getString(25);
                String section_no=cursor.getString(26);
                String voted=cursor.getString(27);

                String surname=cursor.getString(28);
                String status=cursor.getString(29);
                String is_deleted=cursor.getString(30);
                String survdone=cursor.getString(31);

                VoterInfo voterInfo=new VoterInfo(id,sno,vid,vname,vnameeng,age,gender,relation,relative_name,relative_name_eng,house_no,members,head,
                        classes,part_no,ward_no,dob,mobile,email,trans,study,job,cast,dead,color,assembly_no,section_no,voted,surname,status,is_deleted,
                        survdone);



                list.add(voterInfo);

            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();

        return list;
    }
    /**
     * Returns the first row whose field equals the value, mapped to a VoterInfo, or null when
     * nothing matches. As in CheckIsDataAlreadyInDBorNot, the table and column names go into the
     * SQL text and only the value is bound.
     */
    public VoterInfo executesearchQuery(String TableName,String dbfield, String fieldValue){
        String Query = "Select * from " + TableName + " where " + dbfield + " = ?" ;
        VoterInfo voterInfo=null;
        SQLiteDatabase sqldb = this.getReadableDatabase();

        Cursor cursor = sqldb.rawQuery(Query,new String[]{String.valueOf(fieldValue)});

        // Only the first row is read; when two rows share the value, whichever row SQLite returns
        // first is used and the rest are ignored.
        if (cursor.moveToFirst())
        {
                String id=cursor.getString(0);
                String sno=cursor.getString(1);
                String vid=cursor.getString(2);
                String vname=cursor.getString(3);
                String vnameeng=cursor.getString(4);
                String age=cursor.getString(5);

                String gender=cursor.getString(6);
                String relation=cursor.getString(7);
                String relative_name=cursor.getString(8);
                String relative_name_eng=cursor.getString(9);
                String house_no=cursor.getString(10);
                String members=cursor.getString(11);
                String head=cursor.getString(12);
                String classes=cursor.getString(13);
                String part_no=cursor.getString(14);
                String ward_no=cursor.getString(15);
                String dob=cursor.getString(16);
                String mobile=cursor.getString(17);
                String email=cursor.getString(18);
                String trans=cursor.getString(19);
                String study=cursor.getString(20);
                String job=cursor.getString(21);
                String cast=cursor.getString(22);
                String dead=cursor.getString(23);
                String color=cursor.getString(24);
                String assembly_no=cursor.getString(25);
                String section_no=cursor.getString(26);
                String voted=cursor.getString(27);

                String surname=cursor.getString(28);
                String status=cursor.getString(29);
                String is_deleted=cursor.getString(30);
                String survdone=cursor.getString(31);

                voterInfo=new VoterInfo(id,sno,vid,vname,vnameeng,age,gender,relation,relative_name,relative_name_eng,house_no,members,head,
                        classes,part_no,ward_no,dob,mobile,email,trans,study,job,cast,dead,color,assembly_no,section_no,voted,surname,status,is_deleted,
                        survdone);





        }
        cursor.close();
        sqldb.close();

        return voterInfo;
    }

    /**
     * Like executesearchQuery, but keeps every matching row, for example all rows with the same
     * house_no; no match gives an empty list rather than null.
     */
    public ArrayList<VoterInfo> executesearchQueryArray(String TableName,String dbfield, String fieldValue)
    {
        String Query = "Select * from " + TableName + " where " + dbfield + " = ?" ;
        SQLiteDatabase sqldb = this.getReadableDatabase();
        ArrayList<VoterInfo> list=new ArrayList<>();
        Cursor cursor = sqldb.rawQuery(Query,new String[]{String.valueOf(fieldValue)});
        if (cursor.moveToFirst())
        {
            do
            {
                String id=cursor.getString(0);
                String sno=cursor.getString(1);
                String vid=cursor.getString(2);
                String vname=cursor.getString(3);
                String vnameeng=cursor.getString(4);
                String age=cursor.getString(5);

                String gender=cursor.getString(6);
                String relation=cursor.getString(7);
                String relative_name=cursor.getString(8);
                String relative_name_eng=cursor.getString(9);
                String house_no=cursor.getString(10);
                String members=cursor.getString(11);
                String head=cursor.getString(12);
                String classes=cursor.getString(13);
                String part_no=cursor.getString(14);
                String ward_no=cursor.getString(15);
                String dob=cursor.getString(16);
                String mobile=cursor.getString(17);
                String email=cursor.getString(18);
                String trans=cursor.getString(19);
                String study=cursor.getString(20);
                String job=cursor.getString(21);
                String cast=cursor.getString(22);
                String dead=cursor.getString(23);
                String color=cursor.getString(24);
                String assembly_no=cursor.getString(25);
                String section_no=cursor.getString(26);
                String voted=cursor.getString(27);

                String surname=cursor.getString(28);
                 String status=cursor.getString(29);
                String is_deleted=cursor.getString(30);
                String survdone=cursor.getString(31);

                VoterInfo voterInfo=new VoterInfo(id,sno,vid,vname,vnameeng,age,gender,relation,relative_name,relative_name_eng,house_no,members,head,
                        classes,part_no,ward_no,dob,mobile,email,trans,study,job,cast,dead,color,assembly_no,section_no,voted,surname,status,is_deleted,
                        survdone);



                list.add(voterInfo);

            } while (cursor.moveToNext());

        }
        cursor.close();
        sqldb.close();
        return list;
    }

    // update survey fields of one voter and mark the survey as done
    public boolean updatevoterinfo(String voterid,String mob,String cast,int dead,int familyMem,int transferred,int orphan,String occu)
    {
        // Rows are matched on the sno column using the voterid argument, and every row with that
        // sno is updated. The int arguments are stored as numbers but read back as strings by the
        // read methods, so a stored 1 comes back as "1".
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_class,familyMem);
        values.put(KEY_mobile,mob);
        values.put(KEY_transferred,transferred);
        values.put(KEY_cast,cast);
        values.put(KEY_dead,orphan);
        values.put(KEY_color,dead);

        values.put(KEY_study,occu);
        // survey_done is set to 1 on every call, whatever the other values are.
        values.put(KEY_surveydone,1);

        long result=db.update(TABLE_UserInfo,values,KEY_sno+"=?",new String[]{voterid});
        db.close();
        // As in addVoterInfo, the result is a count of changed rows, so a voterid that matches no
        // row still returns true.
        return (result!=-1)?true:false;
    }
    // set the survey status of one voter
    public boolean updateVoterInfoStatus(String voterid,int status)
    {
        // Changes only survey_done and leaves every other column as it is; rows are matched by
        // sno, as in updatevoterinfo.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_surveydone,status);

        long result=db.update(TABLE_UserInfo,values,KEY_sno+"=?",new String[]{voterid});
        db.close();
        return (result!=-1)?true:false;
    }
    /**
     * Writes the same survey values as updatevoterinfo to every row whose part_no, house_no and
     * section_no all equal the given values. Example: part "12", house "4A" and section "3" update
     * every voter stored with that house in section 3 of part 12 in a single call.
     */
    public boolean updatevoterinfoforfamily(String voterid,String mob,String cast,int dead,int familyMem,int transferred,int orphan,String occu,String part,String house,String section)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_class,familyMem);
        values.put(KEY_mobile,mob);
        values.put(KEY_transferred,transferred);
        values.put(KEY_cast,cast);
        values.put(KEY_dead,orphan);
        values.put(KEY_color,dead);

        values.put(KEY_study,occu);
        values.put(KEY_surveydone,1);

        long result=db.update(TABLE_UserInfo,values,KEY_part_no+"=? and "+KEY_house_no+"=? and "+KEY_section_no+"=?",new String[]{part,house,section});
        db.close();
        return (result!=-1)?true:false;
    }
}
