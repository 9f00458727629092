/*
 * Holds one registration's fields and turns them into the subject and plain-text body of a
 * notification mail. The getters, setters and toString are plain field access. The two mail
 * methods read the same fields.
 */
package com.calrorio.injectableshoulder.service.reg;

public class RegInfo {

    private String name;
    private String role;
    private String organisaton;
    private String emailAddress;
    /**
     * Boxed, so it may be null; the mail body then shows "Collect Stats: null".
     */
    private Boolean collectData;

    public RegInfo(String name, String role, String organisaton, String emailAddress, Boolean collectData) {
        this.name = name;
        this.role = role;
        this.organisaton = organisaton;
        this.emailAddress = emailAddress;
        this.collectData = collectData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOrganisaton() {
        return organisaton;
    }

    public void setOrganisaton(String organisaton) {
        this.organisaton = organisaton;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Boolean getCollectData() {
        return collectData;
    }

    public void setCollectData(Boolean collectData) {
        this.collectData = collectData;
    }

    public String getMailSubject() {
        String message = "Registration from " + name + " " + emailAddress;
        return message;
    }

    /**
     * Builds one "Label: value" line per field in a fixed order. Every line, the last included,
     * ends in a newline, so a body with all five fields has five newline characters.
     */
    public String getMailBody() {
        String eol = "\n";
        String message = "Name: " + name + eol +
        "Role: " + role + eol +
        "Organisaton: " + organisaton + eol +
        "Email: " + emailAddress + eol +
        "Collect Stats: " + collectData + eol;
        return message;
    }

    @Override
    public String toString() {
        return "RegInfo{" +
                "name='" + name + '\'' +
                ", role='" + role + '\'' +
                ", organisaton='" + organisaton + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", collectData=" + collectData +
                '}';
    }
}
