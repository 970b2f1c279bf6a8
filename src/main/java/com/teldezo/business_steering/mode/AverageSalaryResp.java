package com.teldezo.business_steering.mode;

/**
 * Reply of /persistence/b/mvp/job/avgsalary (read with Gson): data is null when there is no
 * average.
 */
public class AverageSalaryResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avgSalary;

        public String getAvgSalary() {
            return avgSalary;
        }

        public void setAvgSalary(String avgSalary) {
            this.avgSalary = avgSalary;
        }
    }
}
