/*
 * Request carrying one evaluation: sign-up, evaluation and type ids, several int scores, text
 * content and stand and hidden flags, all public fields set together by one constructor.
 */
package com.teldezo.business_steering.mode.request.evaluate;

public class InsertEvaluateRequest {

    /**
     * sign_up_id : 5
     * evaluate_id : 0
     * star : 0
     * env : 0
     * desp : 0
     * eff : 0
     * content : string
     * stand : 0
     * hidden : 0
     * type_id : 0
     */

    public int sign_up_id;
    public int evaluate_id;
    public int star;
    public int env;
    public int desp;
    public int eff;
    public String content;
    public int stand;
    public int hidden;
    public int type_id;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must pass
     * all ten values, and since nine are ints their order must match the parameter list exactly.
     */
    public InsertEvaluateRequest(int sign_up_id, int evaluate_id, int star, int env, int desp, int eff, String content, int stand, int hidden, int type_id) {
        this.sign_up_id = sign_up_id;
        this.evaluate_id = evaluate_id;
        this.star = star;
        this.env = env;
        this.desp = desp;
        this.eff = eff;
        this.content = content;
        this.stand = stand;
        this.hidden = hidden;
        this.type_id = type_id;
    }

}
