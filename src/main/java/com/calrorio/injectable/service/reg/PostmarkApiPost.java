/*
 * Request body for one mail: four string fields are filled through setters only and are read by
 * Gson straight from the fields. So the SerializedName values, not the Java names, become the JSON
 * keys, and a field left unset stays null, which Gson by default leaves out.
 */
package com.calrorio.injectable.service.reg;

import com.google.gson.annotations.SerializedName;

/**
 * A Postmark mail, serialised by Gson under Postmark's field names.
 */
public class PostmarkApiPost {

    @SerializedName("From")
    private String from;

    @SerializedName("To")
    private String to;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("TextBody")
    private String textBody;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }
}
