/*
 * One chat message that Gson reads from the "data" array of a conversation reply. Its JSON keys
 * match the field names, and the getters return the strings exactly as sent.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

/** One message: who sent it, its HTML body and when. */
public class Message extends BusinessObject {

    @SerializedName("MessageID")
    private String MessageID;
    @SerializedName("SenderUserId")
    private String SenderUserId;
    @SerializedName("SenderUserPic")
    private String SenderUserPic;
    @SerializedName("MessageBody")
    private String MessageBody;
    /**
     * Kept as the server's text; nothing in this class parses it.
     */
    @SerializedName("SentDate")
    private String SentDate;

    public String getMessageID() {
        return MessageID;
    }

    public String getSenderUserId() {
        return SenderUserId;
    }

    public String getSenderUserPic() {
        return SenderUserPic;
    }

    public String getMessageBody() {
        return MessageBody;
    }

    public String getSentDate() {
        return SentDate;
    }
}
