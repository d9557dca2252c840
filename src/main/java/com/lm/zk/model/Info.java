/*
 * Serializable job record: Gson fills the private fields by JSON key and leaves absent keys null,
 * and Serializable lets a record travel as an Intent extra. tel is the only public field.
 */
package com.lm.zk.model;

import java.io.Serializable;

public class Info implements Serializable {
    private String title;
    private String date;
    private String cycle;
    private String popNum;
    private String address;
    private String company;
    private String intro;
    public String tel;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getCycle() {
        return cycle;
    }

    public String getPopNum() {
        return popNum;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getIntro() {
        return intro;
    }
}
