/*
 * Collects a coin's rank, website, GitHub link and summary and renders them as an HTML fragment
 * with a green label for each part.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.text.TextUtils;

public class CompanyProfile {
    String rank;
    String website;
    String github;
    String summary;

    public CompanyProfile(String rank,String github, String website, String summary) {
        this.rank = rank;
        this.github= github;
        this.website = website;
        this.summary = summary;
    }

    @Override
    public String toString() {
        // A part is added only when TextUtils.isEmpty is false, which also skips nulls. Parts
        // appear as rank, website, github, summary, not in constructor order. Example: only rank
        // "5" gives the Rank label, 5 and two br tags; all empty gives "".
        return ((!TextUtils.isEmpty(rank)) ? "<font color=\"#2ecc71\">Rank: </font>" + rank + "<br><br>" : "") +
                ((!TextUtils.isEmpty(website)) ? ("<font color=\"#2ecc71\">Website: </font>" + "<u>" + website + "</u><br><br>") : "") +
                ((!TextUtils.isEmpty(github)) ? ("<font color=\"#2ecc71\">Github: </font>" + "<u>" + github + "</u><br><br>") : "")+
                ((!TextUtils.isEmpty(summary)) ? "<font color=\"#2ecc71\">Business Summary: </font>" + summary + "<br><br>" : "");
    }
}
