/*
 * Mirrors one store member's JSON: account fields at the top, the member's name and avatar two
 * levels down under extra.enterprise.
 */
package com.teldezo.business_steering.beans.centent;

/**
 * One member account of a store. role 2 is the store manager; update_at is epoch seconds.
 */
public class AccountManagementBean {
    private int id;//store_enterprise_id
    private String phone;
    /**
     * An int, so a reply without role reads as 0, not as the manager's 2.
     */
    private int role;
    /**
     * A Long, so a missing value stays null; turning it into milliseconds needs a null check and a
     * multiply by 1000, e.g. 1000 becomes 1000000 ms.
     */
    private Long update_at;
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Only wraps enterprise; reading the name takes getExtra().getEnterprise().getName(), and
     * either level can be null when the reply leaves it out.
     */
    public static class ExtraBean {
        private EnterpriseBean enterprise;

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }
    }

    /**
     * The member's own profile: display name and avatar key.
     */
    public static class EnterpriseBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
