/*
 * Mutable holder for one registration's details, which it also renders as an email subject and a
 * plain-text body. Any field may be null, and string concatenation then prints "null" in its
 * place.
 */
package com.calrorio.injectable.service.reg;

public class RegInfo {
    private String name;
    private String role;
    private String organisaton;
    private String emailAddress;
    private Boolean collectData;

    /**
     * The email argument is stored in emailAddress, the field used by its getter, its setter and
     * the mail text.
     */
    public RegInfo(String name, String role, String organisaton, String email, Boolean collectData) {
        this.name = name;
        this.role = role;
        this.organisaton = organisaton;
        this.emailAddress = email;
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

    public void setEmailAddress(String email) {
        this.emailAddress = email;
    }

    public Boolean getCollectData() {
        return collectData;
    }

    public void setCollectData(Boolean collectData) {
        this.collectData = collectData;
    }

    /**
     * Name and address are separated by one space; for example, name A with address B gives
     * "Registration from A B".
     */
    public String getMailSubject() {
        return "Registration from " + name + " " + emailAddress;
    }

    /**
     * Each field gets one "Label: value" line ending in a newline; collectData is printed under
     * the label Collect Stats, so true gives "Collect Stats: true".
     */
    public String getMailBody() {
        return "Name: "+name+
                "\nRole: "+role+
                "\nOrganisaton: "+organisaton+
                "\nEmail: "+emailAddress+
                "\nCollect Stats: "+collectData+"\n";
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
