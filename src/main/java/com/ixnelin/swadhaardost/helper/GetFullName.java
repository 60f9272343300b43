/*
 * Maps a short category code to its display label taken from the app's string resources, so the
 * text follows the current locale. The switch picks only a resource id, and the label is read from
 * the given Context after the switch ends. Codes with no case leave the id at 0 and give an empty
 * string instead of a resource lookup.
 */
package com.ixnelin.swadhaardost.helper;

import android.content.Context;

import com.ixnelin.swadhaardost.R;

public class GetFullName
{
    public String name(Context context,String code)
    {
        int stringName=0;
        // A switch on a String throws NullPointerException when code is null, so callers must pass
        // a non-null code.
        switch (code)
        {
            case "RB": stringName=R.string.RB;
                break;
            case "OB": stringName=R.string.OB;
                break;
            case "CA": stringName=R.string.CA;
                break;
            case "RD": stringName=R.string.RD;
                break;
            case "FD": stringName=R.string.FD;
                break;
            case "OS": stringName=R.string.OS;
                break;
            case "IH": stringName=R.string.IH;
                break;
            case "IL": stringName=R.string.IL;
                break;
            case "M": stringName=R.string.M;
                break;
            case "Y": stringName=R.string.Y;
                break;
            case "O": stringName=R.string.O;
                break;
            case "W": stringName=R.string.W;
                break;
            case "B": stringName=R.string.B;
                break;
            case "Q": stringName=R.string.Q;
                break;
            case "S": stringName=R.string.S;
                break;
            case "ED": stringName=R.string.ED;
                break;
            case "FE": stringName=R.string.FE;
                break;
            // HO and HOP both fall through to the HO label, although GetImageName gives them
            // different icons.
            case "HO":
            case "HOP": stringName=R.string.HO;
                break;
            case "OG": stringName=R.string.OG;
                break;
            case "EL": stringName=R.string.EL;
                break;
            case "CL": stringName=R.string.CL;
                break;
            case "OT": stringName=R.string.OT;
                break;
            case "GA": stringName=R.string.GA;
                break;
            case "HI": stringName=R.string.HI;
                break;
            case "WI": stringName=R.string.WI;
                break;
            case "SI": stringName=R.string.SI;
                break;
            case "OI": stringName=R.string.OI;
                break;
            case "BD": stringName=R.string.BD;
                break;
            case "HR": stringName=R.string.HR;
                break;
            case "LT": stringName=R.string.LT;
                break;
            case "MR": stringName=R.string.MR;
                break;
            case "NP": stringName=R.string.NP;
                break;
            case "EDU": stringName=R.string.EDU;
                break;
            case "PRE": stringName=R.string.PRE;
                break;
            case "BIG": stringName=R.string.BIG;
                break;
            case "BIZ": stringName=R.string.BIZ;
                break;
            case "WED": stringName=R.string.WED;
                break;
            case "FST": stringName=R.string.FST;
                break;
            case "VAC": stringName=R.string.VAC;
                break;
            // HOU and RN share the HOU label, while GetImageName gives RN the rent icon and HOU
            // the renovation icon.
            case "HOU":
            case "RN": stringName=R.string.HOU;
                break;
            case "CI": stringName=R.string.CI;
                break;
            case "PH": stringName=R.string.PH;
                break;
            case "MD": stringName=R.string.MD;
                break;
            case "DT": stringName=R.string.DT;
                break;
            case "GR": stringName=R.string.GR;
                break;
            case "SN": stringName=R.string.SN;
                break;
            case "HE": stringName=R.string.HE;
                break;
            case "TS": stringName=R.string.TS;
                break;


            case "GF": stringName=R.string.GF;
                break;
            case "WD": stringName=R.string.WD;
                break;
            case "FS": stringName=R.string.FS;
                break;
            case "EN": stringName=R.string.EN;
                break;
            case "HH": stringName=R.string.HH;
                break;
            case "BE": stringName=R.string.BE;
                break;
            case "MI": stringName=R.string.MI;
                break;
            case "SP": stringName=R.string.SP;
                break;
            case "LP": stringName=R.string.LP;
                break;
            case "IP": stringName=R.string.IP;
                break;

            // Codes that GetImageName does handle, such as AE, AI, WS or LR, land here and end up
            // with an empty label.
            default:
                break;
        }

        // Zero is never a valid resource id, so it marks the no-match case; testing for it keeps
        // getString from being called with 0, which would throw Resources.NotFoundException.
        return stringName==0 ? "" : context.getResources().getString(stringName);

    }
}
