/*
 * Request body carrying a single resume id through a getter and setter; it defaults to 0.
 */
package com.teldezo.business_steering.mode.request.resume;

public class Resume_Id {

    /**
     *
     * resume_id : 0
     */
    private int resume_id;

    public int getResume_id() {
        return resume_id;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

}
