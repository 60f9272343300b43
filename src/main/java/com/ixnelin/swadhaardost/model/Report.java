package com.ixnelin.swadhaardost.model;

/**
 * One submitted daily report as listed by date. Gson fills the fields from keys of the same
 * names; a photo that was not uploaded stays null.
 */
public class Report {
    public String program;
    public String branch;
    public String location;
    public String activity;
    public String actual_no_of_centre;
    public String actual_no_of_client;
    public String no_of_product_given;
    public String saathiapp_reg;
    public String activity_status;
    public String Training_image_1;
    public String Training_image_2;
    public String Training_image_3;
    public String Training_image_4;
    public String Training_image_5;
}
