/*
 * Holds one voter record as thirty-two String fields, filled in order by a single constructor and
 * read back through getters for some of them. Every value stays a String, including numbers such
 * as age or part number, so callers parse them when they need arithmetic; the tests store ages
 * like "30.0". The fields with no getter are id, vname_eng, relative_name_eng, voted, surname,
 * status, is_deleted and survey_done, and being package-private they can be read directly only
 * from this package.
 */
package velneria.amit.com.velneria;

import java.io.Serializable;

/**
 * One row of the voter table, in the table's column order. Serializable so that it can travel in a
 * Bundle to the detail screen.
 */
public class VoterInfo implements Serializable {

    /**
     * Each field holds exactly what the constructor was given, null included; nothing here
     * validates, trims or converts it.
     */
    String id, sno, vid, vname, vname_eng, age, gender, relation, relative_name, relative_name_eng, house_no, members, head, classes, part_no, ward_no, dob, mobile, email, transferred, study, job, cast, dead, color, assembly_no, section_no, voted, surname, status, is_deleted, survey_done;

    /**
     * All thirty-two parameters are Strings, so two arguments passed in the wrong order still
     * compile and silently swap columns; keep calls in the field order above.
     */
    public VoterInfo(String id, String sno, String vid, String vname, String vname_eng, String age, String gender, String relation, String relative_name, String relative_name_eng, String house_no, String members, String head, String classes, String part_no, String ward_no, String dob, String mobile, String email, String transferred, String study, String job, String cast, String dead, String color, String assembly_no, String section_no, String voted, String surname, String status, String is_deleted, String survey_done) {
        this.id = id;
        this.sno = sno;
        this.vid = vid;
        this.vname = vname;
        this.vname_eng = vname_eng;
        this.age = age;
        this.gender = gender;
        this.relation = relation;
        this.relative_name = relative_name;
        this.relative_name_eng = relative_name_eng;
        this.house_no = house_no;
        this.members = members;
        this.head = head;
        this.classes = classes;
        this.part_no = part_no;
        this.ward_no = ward_no;
        this.dob = dob;
        this.mobile = mobile;
        this.email = email;
        this.transferred = transferred;
        this.study = study;
        this.job = job;
        this.cast = cast;
        this.dead = dead;
        this.color = color;
        this.assembly_no = assembly_no;
        this.section_no = section_no;
        this.voted = voted;
        this.surname = surname;
        this.status = status;
        this.is_deleted = is_deleted;
        this.survey_done = survey_done;
    }

    public String getSno() {
        return sno;
    }

    public String getVid() {
        return vid;
    }

    public String getVname() {
        return vname;
    }

    /**
     * Returned exactly as stored, for example "31.0" after the tests' second insert, so turning it
     * into whole years is left to the caller.
     */
    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getRelation() {
        return relation;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public String getHouse_no() {
        return house_no;
    }

    public String getMembers() {
        return members;
    }

    public String getHead() {
        return head;
    }

    /**
     * Spelled with three s's and returns the classes field; callers must use this exact name.
     */
    public String getClasss() {
        return classes;
    }

    public String getPart_no() {
        return part_no;
    }

    public String getWard_no() {
        return ward_no;
    }

    public String getDob() {
        return dob;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getTransferred() {
        return transferred;
    }

    public String getStudy() {
        return study;
    }

    public String getJob() {
        return job;
    }

    public String getCast() {
        return cast;
    }

    public String getDead() {
        return dead;
    }

    public String getColor() {
        return color;
    }

    public String getAssembly_no() {
        return assembly_no;
    }

    public String getSection_no() {
        return section_no;
    }
}
