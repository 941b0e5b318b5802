/*
 * Fills one game's fields from a BillingBundle in a single parse pass. Each numeric key is read
 * inside its own try, so a missing or unreadable key leaves that value at its fallback instead of
 * ending the parse. Away-team fields are read first, then home-team ones. The two money-line
 * strings are built only after both prices are set. The recommended-odds fields are read only when
 * the game allows betting.
 */
package com.bridevan.zentarex.common.bean;

import json.BillingBundle;

public class GameEventBean {
    /**
     * Values for state; typePre is the fallback passed when reading state from the bundle.
     */
    public static String typeIn = "in";
    public static String typePost = "post";
    public static String typePre = "pre";
    public double awayOddsPrice;
    public String awayOddsPriceString = "";
    public boolean awayTeamIsWin;
    public int awayTeamScore;
    public String awayTeamSummary;
    public boolean isCanBet;
    public boolean isPredictionHit;
    public String itemId = "";
    public String state;
    public String awayTeamId = "";
    public String awayTeamName = "";
    public String awayTeamIcon = "";
    public String homeTeamId = "";
    public String homeTeamName = "";
    public String homeTeamIcon = "";
    public String homeTeamSummary;
    public int homeTeamScore;
    public double homeOddsPrice;
    public String homeOddsPriceString = "";
    public boolean homeTeamIsWin;
    /**
     * Start time from startTimestamp, or the clock time at parsing if that read fails; startTime
     * separately holds the startDate string.
     */
    public long gameTime;
    public String displayState;
    public String startTime;
    public String oddsMarketKey;
    public String oddsName;
    public int oddsPrice;
    public int oddsPoint;
    public String prediction;
    public String predictionResult;
    public int myWagger;

    /**
     * A null bundle returns at once and leaves every field as it was. Fields are overwritten, not
     * merged, so parsing again into the same object replaces earlier values, except the odds
     * fields when betting is off.
     */
    public void parserFromJsonObject(BillingBundle jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // If the id cannot be read, itemId becomes "0", not an empty string.
        long objId = 0;
        try {
            objId = jsonObject.getLong("id");
        } catch (Exception ignored) {
        }
        this.itemId = String.valueOf(objId);
        this.state = jsonObject.getString("state", typePre);
        this.awayTeamId = jsonObject.getString("awayTeamId", "");
        this.awayTeamName = jsonObject.getString("awayTeamName", "");
        this.awayTeamIcon = jsonObject.getString("awayTeamLogo", "");
        int awayTeamScore = 0;
        try {
            awayTeamScore = jsonObject.getInt("awayTeamScore");
        } catch (Exception ignored) {
        }
        this.awayTeamScore = awayTeamScore;
        this.awayTeamSummary = jsonObject.getString("awayTeamRecordSummary", "");
        double awayBestOddsPrice = 0;
        try {
            awayBestOddsPrice = jsonObject.getDouble("awayBestOddsPrice");
        } catch (Exception ignored) {
        }
        this.awayOddsPrice = awayBestOddsPrice;
        int isWin = 0;
        try {
            isWin = jsonObject.getInt("awayTeamIsWin");
        } catch (Exception ignored) {
        }
        // Only positive values count as a win, so -1 gives false; isPredictionHit and isCanBet
        // below test != 0 instead, where -1 gives true.
        this.awayTeamIsWin = isWin > 0;

        this.homeTeamId = jsonObject.getString("homeTeamId", "");
        this.homeTeamName = jsonObject.getString("homeTeamName", "");
        this.homeTeamIcon = jsonObject.getString("homeTeamLogo", "");
        int homeTeamScore = 0;
        try {
            homeTeamScore = jsonObject.getInt("homeTeamScore");
        } catch (Exception ignored) {
        }
        this.homeTeamScore = homeTeamScore;
        this.homeTeamSummary = jsonObject.getString("homeTeamRecordSummary", "");
        double homeBestOddsPrice = 0;
        try {
            homeBestOddsPrice = jsonObject.getDouble("homeBestOddsPrice");
        } catch (Exception ignored) {
        }
        this.homeOddsPrice = homeBestOddsPrice;
        // Reset so that a failed home read cannot reuse the away team's value.
        isWin = 0;
        try {
            isWin = jsonObject.getInt("homeTeamIsWin");
        } catch (Exception ignored) {
        }
        this.homeTeamIsWin = isWin > 0;

        // Built from the parsed doubles, so 1.5 gives "ML 1.50" and a missing price gives "ML
        // 0.00".
        this.awayOddsPriceString = String.format("ML %.2f", this.awayOddsPrice);
        this.homeOddsPriceString = String.format("ML %.2f", this.homeOddsPrice);

        this.displayState = jsonObject.getString("displayState", "");

        long gameTime = System.currentTimeMillis();
        try {
            gameTime = jsonObject.getLong("startTimestamp");
        } catch (Exception ignored) {
        }
        this.gameTime = gameTime;
        this.startTime = jsonObject.getString("startDate", "");

        this.prediction = jsonObject.getString("prediction", "");
        this.predictionResult = jsonObject.getString("predictionDisplayResult", "");
        int predictionHit = 0;
        try {
            predictionHit = jsonObject.getInt("isPredictionHit");
        } catch (Exception ignored) {
        }
        this.isPredictionHit = predictionHit != 0;

        int isCanBet = 0;
        try {
            isCanBet = jsonObject.getInt("canBet");
        } catch (Exception ignored) {
        }
        this.isCanBet = isCanBet != 0;
        // Market key, name, price and point are set only when canBet is nonzero and recommendOdds
        // is present; otherwise they keep whatever they held, null or 0 on a new object.
        if (this.isCanBet) {
            BillingBundle recommendOdds = jsonObject.getBundle("recommendOdds");
            if (recommendOdds != null) {
                this.oddsMarketKey = recommendOdds.getString("marketKey", "");
                this.oddsName = recommendOdds.getString("name", "");

                int oddsPrice = 0;
                try {
                    oddsPrice = recommendOdds.getInt("price");
                } catch (Exception ignored) {
                }
                this.oddsPrice = oddsPrice;

                int oddsPoint = 0;
                try {
                    oddsPoint = recommendOdds.getInt("point");
                } catch (Exception ignored) {
                }
                this.oddsPoint = oddsPoint;
            }
        }

        int myWagger = 0;
        try {
            myWagger = jsonObject.getInt("myWagger");
        } catch (Exception ignored) {
        }
        this.myWagger = myWagger;
    }
}
