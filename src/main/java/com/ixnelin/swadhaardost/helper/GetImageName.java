/*
 * Maps a short category code to the drawable resource id of its icon, or to 0 when no icon is
 * assigned. Many cases group several codes onto one drawable. The switch also handles codes that
 * GetFullName has no label for, so a code can have an icon but an empty name. A result of 0 is not
 * a resource id, so callers have to check for it before loading the image.
 */
package com.ixnelin.swadhaardost.helper;

import com.ixnelin.swadhaardost.R;

public class GetImageName
{
    public int image(String code)
    {
        // Stays 0 for any code with no case, and also for DE and BN, whose cases assign nothing.
        int iconImage = 0;

        // A null code throws NullPointerException here, because switching on a null String fails.
        switch (code)
        {
            case "RB": iconImage = R.drawable.rbl;
                break;
            case "OB": iconImage = R.drawable.other_bank;
                break;
            case "CA": iconImage = R.drawable.cash;
                break;
            // RD, LP and LR share the loan-repayment icon.
            case "RD":
            case "LP":
            case "LR":iconImage = R.drawable.previous_loan_repayment;
                break;
            case "FD": iconImage = R.drawable.fixed_deposit;
                break;
            case "OS": iconImage = R.drawable.other_saving;
                break;
            case "IH": iconImage = R.drawable.health_insurance;
                break;
            // IL and IP share the normal insurance icon, while IH has its own health-insurance
            // icon.
            case "IL":
            case "IP": iconImage = R.drawable.insurance_normal;
                break;
            // FE and AE share the add-expense icon, and FI and AI below share the add-income icon.
            case "FE":
            case "AE": iconImage = R.drawable.add_expence;
                break;
            case "FI":
            case "AI": iconImage = R.drawable.add_income;
                break;
            case "WS": iconImage = R.drawable.income_expense;
                break;
            case "HI": iconImage = R.drawable.husband;
                break;
            case "WI": iconImage = R.drawable.wife;
                break;
            case "CI": iconImage = R.drawable.children;
                break;
            case "EL": iconImage = R.drawable.electricity;
                break;
            // EDU and ED share the education icon.
            case "EDU":
            case "ED": iconImage = R.drawable.education;
                break;
            // RT and RN share the rent-and-tax icon.
            case "RT":
            case "RN": iconImage = R.drawable.house_rent_tax;
                break;
            // HO and HOP get different icons here, even though GetFullName gives them one label.
            case "HO": iconImage = R.drawable.repair;
                break;
            case "HOP": iconImage = R.drawable.home_purchase;
                break;
            case "MD": iconImage = R.drawable.medicine;
                break;
            // OG, CS, SP and AS all map to the saving icon.
            case "OG":
            case "CS":
            case "SP":
            case "AS": iconImage = R.drawable.saving;
                break;
            case "SG":
            case "AL": iconImage = R.drawable.add_loan;
                break;
            case "GA": iconImage = R.drawable.gas_kerosene;
                break;
            case "PH": iconImage = R.drawable.phone_bill;
                break;
            case "CL": iconImage = R.drawable.personal_expense;
                break;
            // LS, LTE and PRE share the general loan icon, which is a different drawable from the
            // add_loan icon used by SG and AL.
            case "LS":
            case "LTE":
            case "PRE": iconImage = R.drawable.loan;
                break;
            case "OT":
            case "OE": iconImage = R.drawable.other_expense;
                break;
            case "OSI":
            case "OI": iconImage = R.drawable.other_income;
                break;
            case "BC": iconImage = R.drawable.expense_normal;
                break;
            case "DT": iconImage = R.drawable.travel;
                break;
            case "GR": iconImage = R.drawable.food_grocery;
                break;
            case "SN":
                iconImage = R.drawable.snacks;
                break;
            case "HE":
                iconImage = R.drawable.habits;
                break;
            case "TS":
                iconImage = R.drawable.toys;
                break;
            case "IA":
                iconImage = R.drawable.add_insurance;
                break;
            case "LT":
                iconImage = R.drawable.long_travel;
                break;
            case "HOU":
                iconImage = R.drawable.home_renovation;
                break;
            case "BIZ":
            case "BD":
                iconImage = R.drawable.business_development;
                break;

            case "HR":
                iconImage = R.drawable.hotels_restaurants;
                break;
            case "HH":
                iconImage = R.drawable.household_spendings;
                break;
            case "MR":
                iconImage = R.drawable.marraige;
                break;
            case "NP":
                iconImage = R.drawable.new_purchases;
                break;
            case "MI":
                iconImage = R.drawable.milk;
                break;
            case "MG":
                iconImage = R.drawable.milk_grocery;
                break;
            case "CC":
                iconImage = R.drawable.contingency_cash;
                break;
            case "BIG":
            case "BE":
                iconImage = R.drawable.big_expenses;
                break;
            case "WED":
            case "WD":
                iconImage = R.drawable.wedding;
                break;
            case "FST":
            case "FS":
                iconImage = R.drawable.festivals;
                break;
            case "VG":
                iconImage = R.drawable.vegetable;
                break;
            case "MF":
                iconImage = R.drawable.meat_fish;
                break;
            case "EN":
                iconImage = R.drawable.entertainment;
                break;
            case "VAC":
                iconImage = R.drawable.vacation;
                break;
            case "FG":
            case "GF":
                iconImage = R.drawable.gifts;
                break;

            case "RM":
                iconImage = R.drawable.raw_material;
                break;
            // This case matches but sets no icon, so DE returns 0 exactly like an unknown code.
            case "DE":
                break;


            case "LE":
                iconImage = R.drawable.labour_expenses;
                break;
            case "TR":
                iconImage = R.drawable.transportation;
                break;
            case "FET":
                iconImage = R.drawable.fuel_electricty;
                break;
            case "TP":
                iconImage = R.drawable.tax_payment;
                break;
            case "SC":
                iconImage = R.drawable.sundry_creditors;
                break;
            case "LER":
                iconImage = R.drawable.loan_emi_repayment;
                break;
            // As with DE, this case leaves the result at 0.
            case "BN":
                break;
            case "SD":
                iconImage = R.drawable.statutory_due;
                break;
            case "FH":
                iconImage = R.drawable.financial_health;
                break;
            case "LM":
                iconImage = R.drawable.help_literacy;
                break;
            case "PE":
                iconImage = R.drawable.equipment;
                break;
            case "SL":
                iconImage = R.drawable.salary;
                break;
            case "AD":
                iconImage = R.drawable.advance_deposit;
                break;
            case "IV":
                iconImage = R.drawable.investment;
                break;


        }
        // Returns 0 when no icon was assigned.
        return iconImage;
    }
}
