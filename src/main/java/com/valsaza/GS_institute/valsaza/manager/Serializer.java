/*
 * Converts a Serializable object to text and back. Java object serialization produces the bytes,
 * and encodeBytes writes each byte as two letters from 'a' to 'p', one for the high four bits and
 * one for the low four. decodeBytes reverses this. Both public entry points log any exception and
 * return null.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This custom Serializer class allows you to convert a Serializable Object into a String and back
 * again.
 */
public class Serializer {
    /// Serialize a Serializable Object to a String.
    public static String serialize(Serializable serializableObject) {
        // A null object becomes "", and deserialize maps "" back to null, so null survives a round
        // trip.
        if (serializableObject == null) return "";
        try {
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOutput);
            out.writeObject(serializableObject);
            out.close();
            return encodeBytes(byteOutput.toByteArray());
        } catch (Exception e) {
            Log.i("Serilization Error", String.valueOf(e.getMessage()));
            // Failure returns null, which differs from the "" that serialize returns for a null
            // object.
            return null;
        }
    }

    /**
     * De-Serialize a String back to it's original object
     */
    public static Object deserialize(String serializedObject) {
        if (serializedObject == null || serializedObject.length() == 0) return null;
        try {
            ByteArrayInputStream byteInput = new ByteArrayInputStream(decodeBytes(serializedObject));
            ObjectInputStream in = new ObjectInputStream(byteInput);
            // The result comes back as a plain Object, so the caller must cast it to the type that
            // was written.
            return in.readObject();
        } catch (Exception e) {
            Log.i("Serilization Error", String.valueOf(e.getMessage()));
            return null;
        }
    }

    public static String encodeBytes(byte[] byteArray) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xF after the shift keeps only four bits, even for negative bytes. For
            // example, 0x3C becomes 'd' (3) followed by 'm' (12), and -1 (0xFF) becomes "pp".
            stringBuffer.append((char) (((byteArray[i] >> 4) & 0xF) + 'a'));
            stringBuffer.append((char) (((byteArray[i]) & 0xF) + 'a'));
        }
        return stringBuffer.toString();
    }

    public static byte[] decodeBytes(String serializedObject) {
        // Two characters make one byte. With an odd length, charAt(i + 1) throws
        // StringIndexOutOfBoundsException, which deserialize catches, returning null.
        byte[] bytes = new byte[serializedObject.length() / 2];
        for (int i = 0; i < serializedObject.length(); i += 2) {
            char c = serializedObject.charAt(i);
            // For "pp", 15 << 4 = 240 is cast to the byte -16, and adding 15 gives -1, the
            // original 0xFF.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = serializedObject.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }


}
