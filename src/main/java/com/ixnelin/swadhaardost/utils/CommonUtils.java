/*
 * Gathers static helpers for an Android app: hard-coded JSON sample strings for dashboards,
 * courses, tests, FAQs and videos; shared date and time formatters; translation of attendance,
 * leave and program codes; punch-in and punch-out classification; GPS and reverse-geocoding
 * helpers; an image preview dialog; and a cached navigation menu. The punch helpers both parse
 * with the shared timeFormat, and the check-in one compares against time_late, so all of them must
 * keep the same HH:mm:ss form. getAttendanceStatus and getColorFromStatus accept the same status
 * codes and should be changed together. The program codes inside the states sample strings are the
 * same codes getProgramType maps to display names. The only state kept between calls is the cached
 * navigation list, the formatter instances and the dialog size fields.
 */
package com.ixnelin.swadhaardost.utils;

import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.helper.ZoomImageView;
import com.ixnelin.swadhaardost.model.NavigationItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members and is never instantiated in the shown code, so every helper is called
 * as CommonUtils.method and all fields are shared across the whole process.
 */
public class CommonUtils {

    /**
     * JSON object sample for a single trainer summary: six top-level integer counters, plus a
     * product_linkage_graph array of eight objects, each pairing product_name with an integer
     * no_of_products. Parse it with JSONObject, not JSONArray.
     */
    public static String trainerData="{\n" +
            "  \"no_of_training\": 123,\n" +
            "  \"no_of_clients_trained\": 222,\n" +
            "  \"no_of_pl_done\": 789,\n" +
            "  \"no_of_pl_pending\": 111,\n" +
            "  \"no_of_unique_client\": 333,\n" +
            "  \"no_of_products_given\": 444,\n" +
            "  \"product_linkage_graph\": [\n" +
            "    {\n" +
            "      \"product_name\": \"Test 1\",\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 2\",\n" +
            "      \"no_of_products\": 25\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 3\",\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 4\",\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 5\",\n" +
            "      \"no_of_products\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 6\",\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 7\",\n" +
            "      \"no_of_products\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"product_name\": \"Test 8\",\n" +
            "      \"no_of_products\": 100\n" +
            "    }\n" +
            "  ]\n" +
            "}";

    /**
     * JSON array sample of nine objects, each with a string module_name and an integer score
     * between 50 and 90. The last entry is labelled FINAL rather than numbered like the others.
     */
    public static String score="[\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 1\",\n" +
            "\t \"score\":50\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 2\",\n" +
            "\t \"score\":70\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 3\",\n" +
            "\t \"score\":90\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 4\",\n" +
            "\t \"score\":70\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 5\",\n" +
            "\t \"score\":50\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 6\",\n" +
            "\t \"score\":70\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 7\",\n" +
            "\t \"score\":90\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 8\",\n" +
            "\t \"score\":70\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"FINAL\",\n" +
            "\t \"score\":50\n" +
            "\t}\n" +
            "]";


    /**
     * Same nine modules as score, but each entry carries two integers, score1 and score2, so two
     * series can be plotted side by side. The comma that separates the two keys sits at the start
     * of the following line, which JSON still accepts because whitespace between tokens is
     * ignored.
     */
    public static String group_score="[\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 1\",\n" +
            "\t \"score1\":50\n" +
            ",\t \"score2\":25\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 2\",\n" +
            "\t \"score1\":75\n" +
            ",\t \"score2\":50\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 3\",\n" +
            "\t \"score1\":60\n" +
            ",\t \"score2\":40\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 4\",\n" +
            "\t \"score1\":80\n" +
            ",\t \"score2\":65\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 5\",\n" +
            "\t \"score1\":50\n" +
            ",\t \"score2\":75\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 6\",\n" +
            "\t \"score1\":60\n" +
            ",\t \"score2\":80\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 7\",\n" +
            "\t \"score1\":25\n" +
            ",\t \"score2\":90\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"EXAM 8\",\n" +
            "\t \"score1\":40\n" +
            ",\t \"score2\":60\n" +
            "\t},\n" +
            "\t{\n" +
            "\t \"module_name\":\"FINAL\",\n" +
            "\t \"score1\":50\n" +
            ",\t \"score2\":70\n" +
            "\t}\n" +
            "]";
    /**
     * JSON array of eight objects, each pairing a trainer_name string with an integer
     * no_of_trainings. The same entries reappear under the trainings key of
     * REPORTING_DASHBOARD_DATA, so changing one sample without the other makes them disagree.
     */
    public static String no_of_trainigs="[\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark\",\n" +
            "      \"no_of_trainings\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers\",\n" +
            "      \"no_of_trainings\": 25\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner\",\n" +
            "      \"no_of_trainings\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "      \"no_of_trainings\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker\",\n" +
            "      \"no_of_trainings\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov\",\n" +
            "      \"no_of_trainings\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson\",\n" +
            "      \"no_of_trainings\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch\",\n" +
            "      \"no_of_trainings\": 100\n" +
            "    }\n" +
            "  ]";

    /**
     * JSON array of eight trainer_name and no_of_clients_trained pairs. The values match the
     * clients_trained array inside REPORTING_DASHBOARD_DATA entry for entry.
     */
    public static  String no_of_clients_trained="[\n" +
            "  {\n" +
            "    \"trainer_name\": \"Tony Stark\",\n" +
            "    \"no_of_clients_trained\": 50\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Steve Rogers\",\n" +
            "    \"no_of_clients_trained\": 25\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Bruce Banner\",\n" +
            "    \"no_of_clients_trained\": 75\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "    \"no_of_clients_trained\": 50\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Peter Parker\",\n" +
            "    \"no_of_clients_trained\": 100\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Natasha Romanov\",\n" +
            "    \"no_of_clients_trained\": 75\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Thor Odinson\",\n" +
            "    \"no_of_clients_trained\": 125\n" +
            "  },\n" +
            "  {\n" +
            "    \"trainer_name\": \"Scarlet Witch\",\n" +
            "    \"no_of_clients_trained\": 100\n" +
            "  }\n" +
            "]";

    /**
     * JSON array of eight objects, each with a state name and an integer no_of_trainings. The keys
     * are unquoted-indentation free but otherwise identical in shape to the per-trainer arrays,
     * with state in place of trainer_name.
     */
    public static String STATES_WISE_TRAINING="[\n" +
            "{\n" +
            "\"state\": \"Maharashtra\",\n" +
            "\"no_of_trainings\": 50\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Bihar\",\n" +
            "\"no_of_trainings\": 25\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Rajashtan\",\n" +
            "\"no_of_trainings\": 75\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Gujarat\",\n" +
            "\"no_of_trainings\": 50\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Kerala\",\n" +
            "\"no_of_trainings\": 100\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Karnataka\",\n" +
            "\"no_of_trainings\": 75\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Andhra Pradesh\",\n" +
            "\"no_of_trainings\": 125\n" +
            "},\n" +
            "{\n" +
            "\"state\": \"Uttarakhand\",\n" +
            "\"no_of_trainings\": 100\n" +
            "}\n" +
            "]";


    /**
     * JSON object sample that bundles five arrays under the keys trainings, clients_trained,
     * product_linkage_clients_and_products, product_linkage_complete_and_pending and
     * product_wise_count. Each array has eight entries keyed by trainer_name. The two product
     * linkage arrays carry two integers per entry, so a reader must fetch both fields. The
     * product_wise_count names end in a suffix that keeps them distinct from the other arrays.
     */
    public static String  REPORTING_DASHBOARD_DATA="{\n" +
            "  \"trainings\": [\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark\",\n" +
            "      \"no_of_trainings\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers\",\n" +
            "      \"no_of_trainings\": 25\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner\",\n" +
            "      \"no_of_trainings\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "      \"no_of_trainings\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker\",\n" +
            "      \"no_of_trainings\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov\",\n" +
            "      \"no_of_trainings\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson\",\n" +
            "      \"no_of_trainings\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch\",\n" +
            "      \"no_of_trainings\": 100\n" +
            "    }\n" +
            "  ],\n" +
            "  \"clients_trained\": [\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark\",\n" +
            "      \"no_of_clients_trained\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers\",\n" +
            "      \"no_of_clients_trained\": 25\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner\",\n" +
            "      \"no_of_clients_trained\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "      \"no_of_clients_trained\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker\",\n" +
            "      \"no_of_clients_trained\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov\",\n" +
            "      \"no_of_clients_trained\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson\",\n" +
            "      \"no_of_clients_trained\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch\",\n" +
            "      \"no_of_clients_trained\": 100\n" +
            "    }\n" +
            "  ],\n" +
            "  \"product_linkage_clients_and_products\": [\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark\",\n" +
            "      \"no_of_unique_clients\": 25,\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers\",\n" +
            "      \"no_of_unique_clients\": 50,\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner\",\n" +
            "      \"no_of_unique_clients\": 75,\n" +
            "      \"no_of_products\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "      \"no_of_unique_clients\": 100,\n" +
            "      \"no_of_products\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker\",\n" +
            "      \"no_of_unique_clients\": 100,\n" +
            "      \"no_of_products\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov\",\n" +
            "      \"no_of_unique_clients\": 100,\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson\",\n" +
            "      \"no_of_unique_clients\": 75,\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch\",\n" +
            "      \"no_of_unique_clients\": 50,\n" +
            "      \"no_of_products\": 25\n" +
            "    }\n" +
            "  ],\n" +
            "  \"product_linkage_complete_and_pending\": [\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark\",\n" +
            "      \"no_of_pl_complete\": 25,\n" +
            "      \"no_of_pl_pending\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers\",\n" +
            "      \"no_of_pl_complete\": 50,\n" +
            "      \"no_of_pl_pending\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner\",\n" +
            "      \"no_of_pl_complete\": 75,\n" +
            "      \"no_of_pl_pending\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch\",\n" +
            "      \"no_of_pl_complete\": 100,\n" +
            "      \"no_of_pl_pending\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker\",\n" +
            "      \"no_of_pl_complete\": 100,\n" +
            "      \"no_of_pl_pending\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov\",\n" +
            "      \"no_of_pl_complete\": 100,\n" +
            "      \"no_of_pl_pending\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson\",\n" +
            "      \"no_of_pl_complete\": 75,\n" +
            "      \"no_of_pl_pending\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch\",\n" +
            "      \"no_of_pl_complete\": 50,\n" +
            "      \"no_of_pl_pending\": 25\n" +
            "    }\n" +
            "  ],\n" +
            "  \"product_wise_count\": [\n" +
            "    {\n" +
            "      \"trainer_name\": \"Tony Stark PW\",\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Steve Rogers PW\",\n" +
            "      \"no_of_products\": 25\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Bruce Banner PW\",\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Benedict Cumberbatch PW\",\n" +
            "      \"no_of_products\": 50\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Peter Parker PW\",\n" +
            "      \"no_of_products\": 100\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Natasha Romanov PW\",\n" +
            "      \"no_of_products\": 75\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Thor Odinson PW\",\n" +
            "      \"no_of_products\": 125\n" +
            "    },\n" +
            "    {\n" +
            "      \"trainer_name\": \"Scarlet Witch PW\",\n" +
            "      \"no_of_products\": 100\n" +
            "    }\n" +
            "  ]\n" +
            "}";


    /**
     * JSON object sample with three sibling arrays: programm_list holds plain program code strings
     * (the same six codes getProgramType recognises), employee_list holds objects with
     * trainer_name, state_name and trainer_id, and state_list holds plain state strings. Note the
     * key is spelled programm_list, so a reader must use that exact key.
     */
    public static String  STATES_DATA_2="{\n" +
            "\"programm_list\": [\n" +
            "\"FEP\",\n" +
            "\"FEP-D\",\n" +
            "\"FEP-Y\",\n" +
            "\"CEP\",\n" +
            "\"CFL\",\n" +
            "\"RBLU\"\n" +
            "],\n" +
            "\"employee_list\": [\n" +
            "{\n" +
            "\"trainer_name\": \"Kavita Rao\",\n" +
            "\"state_name\": \"Gujarat\",\n" +
            "\"trainer_id\": \"FA00148\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Rohan Desai\",\n" +
            "\"state_name\": \"Bihar\",\n" +
            "\"trainer_id\": \"FA00167\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"S Nair\",\n" +
            "\"state_name\": \"Jharkhand\",\n" +
            "\"trainer_id\": \"Sunita4\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Vikram Shah\",\n" +
            "\"state_name\": \"Rajasthan\",\n" +
            "\"trainer_id\": \"FA00209\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Neha Verma\",\n" +
            "\"state_name\": \"Rajasthan\",\n" +
            "\"trainer_id\": \"FA00065\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Employee1 Test\",\n" +
            "\"state_name\": \"Jharkhand\",\n" +
            "\"trainer_id\": \"A110P1\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Employee2 Test\",\n" +
            "\"state_name\": \"Rajasthan\",\n" +
            "\"trainer_id\": \"A110P2\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Employee3 Test\",\n" +
            "\"state_name\": \"Maharashtra\",\n" +
            "\"trainer_id\": \"A110P3\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"Rahul Gupta\",\n" +
            "\"state_name\": \"Maharashtra\",\n" +
            "\"trainer_id\": \"Rahul\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_name\": \"A Z\",\n" +
            "\"state_name\": \"Maharashtra\",\n" +
            "\"trainer_id\": \"A1100P8\"\n" +
            "}\n" +
            "],\n" +
            "\"state_list\": [\n" +
            "\"Maharashtra\",\n" +
            "\"Rajasthan\",\n" +
            "\"Gujarat\",\n" +
            "\"Bihar\",\n" +
            "\"Jharkhand\",\n" +
            "\"Madhya Pradesh\",\n" +
            "\"karnataka\"\n" +
            "]\n" +
            "}";


    /**
     * JSON object sample that nests trainers inside states: states is an array whose entries each
     * hold a state_name and a trainer_list of trainer_id and trainer_name pairs, two states with
     * three trainers each. The program array holds the same six codes as STATES_DATA_2 but under
     * the key program.
     */
    public static String  STATES_DATA="{\n" +
            "\"states\": [\n" +
            "{\n" +
            "\"state_name\": \"Maharashtra\",\n" +
            "\"trainer_list\": [\n" +
            "{\n" +
            "\"trainer_id\": \"A110P7\",\n" +
            "\"trainer_name\": \"Trainer 1\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_id\": \"A110P8\",\n" +
            "\"trainer_name\": \"Trainer 2\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_id\": \"A110P9\",\n" +
            "\"trainer_name\": \"Trainer 3\"\n" +
            "}\n" +
            "]\n" +
            "},\n" +
            "{\n" +
            "\"state_name\": \"Bihar\",\n" +
            "\"trainer_list\": [\n" +
            "{\n" +
            "\"trainer_id\": \"A110P10\",\n" +
            "\"trainer_name\": \"Trainer 4\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_id\": \"A110P11\",\n" +
            "\"trainer_name\": \"Trainer 5\"\n" +
            "},\n" +
            "{\n" +
            "\"trainer_id\": \"A110P12\",\n" +
            "\"trainer_name\": \"Trainer 6\"\n" +
            "}\n" +
            "]\n" +
            "}\n" +
            "],\n" +
            "\"program\": [\n" +
            "\"FEP\",\n" +
            "\"FEP-D\",\n" +
            "\"FEP-Y\",\n" +
            "\"CEP\",\n" +
            "\"CFL\",\n" +
            "\"RBLU\"\n" +
            "]\n" +
            "}";


    /**
     * JSON array of question and answer pairs for a help screen. The Java escape
     * backslash-backslash-n leaves a literal backslash and n in the string, which the JSON parser
     * then turns into a real line break, so the first answer shows as a numbered list on separate
     * lines.
     */
    public static String FAQ_LIST="[\n" +
            "            {\n" +
            "             \"question\":\"How to appear for test?\",\n" +
            "             \"answer\":\"1. Navigate to Literacy Management,\\n" +
            "2. Select the desired course.\\n" +
            "3. Select the desired content of the course.\\n" +
            "4. Watch the training video and it will automatically navigate to the test\"\n" +
            "            },\n" +
            "\t\t\t{\n" +
            "             \"question\":\"How many times a user can appear for the test? \",\n" +
            "             \"answer\":\"A user can appear the test twice.\"\n" +
            "            },\n" +
            "\t\t\t{\n" +
            "             \"question\":\"How to view the statistics\",\n" +
            "             \"answer\":\"Appear for the test and then click on statistics button to view statistics\"\n" +
            "            }\n" +
            "]";

    /**
     * JSON array of video entries with id, videoTitle, videoLink, videoImage and videoDesc. The
     * string starts with a space, which the JSON tokenizer skips. The first two entries carry the
     * same id, so any lookup by id finds the first of them.
     */
    public static String VIDEOS_LIST=" [\n" +
            "            {\n" +
            "             \"id\":\"VIDEO101\",\n" +
            "             \"videoTitle\":\"Welcome to Python for Data Science\",\n" +
            "             \"videoLink\":\"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "             \"videoImage\":\"https://courses.cognitiveclass.ai/asset-v1:Cognitiveclass+PY0101EN+v2+type@asset+block@Screen_Shot_2017-10-16_at_5.36.22_PM.png\",\n" +
            "             \"videoDesc\":\"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "            },\n" +
            "            {\n" +
            "             \"id\":\"VIDEO101\",\n" +
            "             \"videoTitle\":\"Module 1 - Python Basics\",\n" +
            "             \"videoLink\":\"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "             \"videoImage\":\"https://courses.cognitiveclass.ai/asset-v1:Cognitiveclass+PY0101EN+v2+type@asset+block@Screen_Shot_2017-10-16_at_5.36.22_PM.png\",\n" +
            "             \"videoDesc\":\"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "            },\n" +
            "            {\n" +
            "             \"id\":\"VIDEO102\",\n" +
            "             \"videoTitle\":\"Module 2 - Python Data Structures\",\n" +
            "             \"videoLink\":\"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "             \"videoImage\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0135EN+2016+type@asset+block@bdu-course-34.jpg\",\n" +
            "             \"videoDesc\":\"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "            },\n" +
            "            {\n" +
            "             \"id\":\"VIDEO103\",\n" +
            "             \"videoTitle\":\"Module 3 - Python Programming Fundamentals\",\n" +
            "             \"videoLink\":\"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "             \"videoImage\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0115EN+2016+type@asset+block@Map_Reduce_YARN-e1469659418323.png\",\n" +
            "             \"videoDesc\":\"Big Data University - BD0115EN Started - Any Time, Self-Paced\"\n" +
            "            },\n" +
            "            {\n" +
            "             \"id\":\"VIDEO104\",\n" +
            "             \"videoTitle\":\"Module 4 - Working with Data in Python\",\n" +
            "             \"videoLink\":\"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "             \"videoImage\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+DS0101EN+2016+type@asset+block@DS0101_DataScience101.png\",\n" +
            "             \"videoDesc\":\"Cognitive Class - DS0101EN Started - Any Time, Self-Paced\"\n" +
            "            }\n" +
            "            ]";


    /**
     * JSON array of seven course entries with an integer id, topic, cover_image and description.
     * Some entry separators are written as a comma on its own line, which is still valid JSON, and
     * the string ends with a newline that the parser ignores.
     */
    public static String COURSE_LIST="[\n" +
            "{\n" +
            "\"id\":1,\n" +
            "\"topic\":\"Python for Data Science\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:Cognitiveclass+PY0101EN+v2+type@asset+block@Screen_Shot_2017-10-16_at_5.36.22_PM.png\",\n" +
            "\"description\":\"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "},\n" +
            "{\n" +
            "\"id\":2,\n" +
            "\"topic\":\"Developing Distributed Applications Using Zookeeper\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0135EN+2016+type@asset+block@bdu-course-34.jpg\",\n" +
            "\"description\":\"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "}\n" +
            ",\n" +
            "{\n" +
            "\"id\":3,\n" +
            "\"topic\":\"Map Reduce And Yarn\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0115EN+2016+type@asset+block@Map_Reduce_YARN-e1469659418323.png\",\n" +
            "\"description\":\"Big Data University - BD0115EN Started - Any Time, Self-Paced\"\n" +
            "},\n" +
            "{\n" +
            "\"id\":4,\n" +
            "\"topic\":\"Introduction To Data Science\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+DS0101EN+2016+type@asset+block@DS0101_DataScience101.png\",\n" +
            "\"description\":\"Cognitive Class - DS0101EN Started - Any Time, Self-Paced\"\n" +
            "}\n" +
            ",\n" +
            "{\n" +
            "\"id\":5,\n" +
            "\"topic\":\"Moving into Hadoop\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0131EN+2016+type@asset+block@bdu-course-06.jpg\",\n" +
            "\"description\":\"Big Data University - BD0131EN Started - Any Time, Self-Paced\"\n" +
            "},\n" +
            "{\n" +
            "\"id\":6,\n" +
            "\"topic\":\"Apache Pig 101\" ,\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0121EN+2016+type@asset+block@Apache_Pig.png\",\n" +
            "\"description\":\"Big Data University - BD0121EN Started - Any Time, Self-Paced\"\n" +
            "},\n" +
            "{\n" +
            "\"id\":7,\n" +
            "\"topic\":\"spark_fundamentals 1\",\n" +
            "\"cover_image\":\"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0211EN+2016+type@asset+block@spark_fundamentals_1-e1469659247994.png\",\n" +
            "\"description\":\"Cognitive Class - BD0211EN Started - Any Time, Self-Paced\"\n" +
            "}\n" +
            "]\n";




    /**
     * JSON array of five lesson entries, each with an integer id, topic, video_url, cover_image
     * and description. It shares titles and images with VIDEOS_LIST but uses snake_case keys and
     * unique ids.
     */
    public static String COURSE_CONTENT="[\n" +
            "  {\n" +
            "    \"id\": 1,\n" +
            "    \"topic\": \"Welcome to Python for Data Science\",\n" +
            "    \"video_url\": \"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "    \"cover_image\": \"https://courses.cognitiveclass.ai/asset-v1:Cognitiveclass+PY0101EN+v2+type@asset+block@Screen_Shot_2017-10-16_at_5.36.22_PM.png\",\n" +
            "    \"description\": \"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 2,\n" +
            "    \"topic\": \"Module 1 - Python Basics\",\n" +
            "    \"video_url\": \"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "    \"cover_image\": \"https://courses.cognitiveclass.ai/asset-v1:Cognitiveclass+PY0101EN+v2+type@asset+block@Screen_Shot_2017-10-16_at_5.36.22_PM.png\",\n" +
            "    \"description\": \"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 3,\n" +
            "    \"topic\": \"Module 2 - Python Data Structures\",\n" +
            "    \"video_url\": \"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "    \"cover_image\": \"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0135EN+2016+type@asset+block@bdu-course-34.jpg\",\n" +
            "    \"description\": \"Cognitiveclass - PY0101EN Started - Any Time, Self-Paced\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 4,\n" +
            "    \"topic\": \"Module 3 - Python Programming Fundamentals\",\n" +
            "    \"video_url\": \"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "    \"cover_image\": \"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+BD0115EN+2016+type@asset+block@Map_Reduce_YARN-e1469659418323.png\",\n" +
            "    \"description\": \"Big Data University - BD0115EN Started - Any Time, Self-Paced\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 5,\n" +
            "    \"topic\": \"Module 4 - Working with Data in Python\",\n" +
            "    \"video_url\": \"https://www.youtube.com/watch?v=K_fym6C-VNY#action=share\",\n" +
            "    \"cover_image\": \"https://courses.cognitiveclass.ai/asset-v1:BigDataUniversity+DS0101EN+2016+type@asset+block@DS0101_DataScience101.png\",\n" +
            "    \"description\": \"Cognitive Class - DS0101EN Started - Any Time, Self-Paced\"\n" +
            "  }\n" +
            "]";






    /**
     * JSON array of multiple-choice questions; answer is the 1-based number of the correct option
     * field. For example the first question asks for 3 + 2 * 2, answer is 2, so option2, "7", is
     * correct. The last question lists "'3'" as both option2 and option4, so the correct answer
     * must be checked by index, not by text.
     */
    public static String COURSE_TEST= "[\n" +
            "  {\n" +
            "    \"questionID\": \"QUEST101\",\n" +
            "    \"questionTitle\": \"What is the result of the following operation in Python: 3 + 2 * 2\",\n" +
            "    \"option1\": \"10\",\n" +
            "    \"option2\": \"7\",\n" +
            "    \"option3\": \"9\",\n" +
            "    \"option4\": \"12\",\n" +
            "    \"answer\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"questionID\": \"QUEST102\",\n" +
            "    \"questionTitle\": \"In Python, if you executed name = 'Lizz', what would be the output of print(name[0:2])?\",\n" +
            "    \"option1\": \"Lizz\",\n" +
            "    \"option2\": \"L\",\n" +
            "    \"option3\": \"Liz\",\n" +
            "    \"option4\": \"Li\",\n" +
            "    \"answer\": 4\n" +
            "  },\n" +
            "  {\n" +
            "    \"questionID\": \"QUEST103\",\n" +
            "    \"questionTitle\": \"In Python, if you executed var = '01234567', what would be the result of print(var[::2])?\",\n" +
            "    \"option1\": \"0246\",\n" +
            "    \"option2\": \"1357\",\n" +
            "    \"option3\": \"1234567\",\n" +
            "    \"option4\": \"8903\",\n" +
            "    \"answer\": 1\n" +
            "  },\n" +
            "  {\n" +
            "    \"questionID\": \"QUEST104\",\n" +
            "    \"questionTitle\": \"In Python, what is the result of the following operation '1'+'2'\",\n" +
            "    \"option1\": \"'2'\",\n" +
            "    \"option2\": \"'3'\",\n" +
            "    \"option3\": \"'12'\",\n" +
            "    \"option4\": \"'3'\",\n" +
            "    \"answer\": 3\n" +
            "  }\n" +
            "  \n" +
            "]";






    /**
     * Punch-in cut-off in the HH:mm:ss form that timeFormat parses. checkInTimeStatus treats a
     * punch at exactly this second as on time.
     */
    public static String time_late ="09:45:00";
    public static String time_halfday ="14:00:00";
    public static String time_fullday ="18:30:00";

    /**
     * Turns a year-month-day string into day plus short English month, for example a value in the
     * fifth day of the third month becomes "05 Mar". Fresh formatter instances are built on each
     * call rather than reusing the shared fields.
     */
    public static String pareseDateDDMMYYYY(String date){
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM",Locale.ENGLISH);

            // SimpleDateFormat.parse throws ParseException for text it cannot read, and the catch
            // below swallows it after printing the trace.
            Date d = inputFormat.parse(date);
            return outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or formatting failed, so the caller gets back the original
        // input unchanged and can still display something.
        return date;
    }

    /**
     * Shared formatter instances used across the app; all are pinned to Locale.ENGLISH so month
     * names and the AM/PM marker do not follow the device language. timeFormat is the one both
     * punch checks depend on.
     */
    public static SimpleDateFormat long_dateFormat = new SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
    public static SimpleDateFormat dash_dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM",Locale.ENGLISH);
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
    public static SimpleDateFormat short_timeFormat = new SimpleDateFormat("HH:mm",Locale.ENGLISH);
    public static SimpleDateFormat twelveHour_timeFormat = new SimpleDateFormat("hh:mm:ss a",Locale.ENGLISH);

    public static void printLine(String s) {
    }

    /**
     * Expands a short attendance code into a display label, ignoring case, so "p" and "P" both
     * give "Present". The status must be non-null because equalsIgnoreCase is called on it. The
     * codes must stay in step with getColorFromStatus.
     */
    public static String getAttendanceStatus(String status)
    {
        if(status.equalsIgnoreCase("A")){
            return "Absent";
        }
        else if(status.equalsIgnoreCase("P")){
            return "Present";
        }
        else if(status.equalsIgnoreCase("EL")){
            return "Earned Leave";
        }
        else if(status.equalsIgnoreCase("CL")){
            return "Casual Leave";
        }
        else if(status.equalsIgnoreCase("SL")){
            return "Sick Leave";
        }
        else if(status.equalsIgnoreCase("ML")){
            return "Maternity Leave";
        }
        else if(status.equalsIgnoreCase("H")){
            return "Holiday";
        }
        else if(status.equalsIgnoreCase("W")){
            return "Week Off";
        }
        else if(status.equalsIgnoreCase("R")){
            return "Regularisation";
        }
        else if(status.equalsIgnoreCase("PR")){
            return "Present Regularisation";
        }
        else if(status.equalsIgnoreCase("OD")){
            return "Outdoor";
        }
        // Any code not listed above is returned exactly as given, so a new code shows raw rather
        // than being hidden.
        return status;
    }

    /**
     * Returns a color resource id, not a resolved ARGB value, so callers must resolve it through a
     * Context before painting. It takes the same codes as getAttendanceStatus, and the status must
     * be non-null.
     */
    public static int getColorFromStatus(String status)
    {
        // Only absence, the four leave kinds, holiday and week off get their own color; the checks
        // run top to bottom and the first match wins.
        if(status.equalsIgnoreCase("A")){
            return R.color.light_red;
        }
        else if(status.equalsIgnoreCase("P")){
            return R.color.success;
        }
        else if(status.equalsIgnoreCase("EL")){
            return R.color.earned_leave;
        }
        else if(status.equalsIgnoreCase("CL")){
            return R.color.casual_leave;
        }
        else if(status.equalsIgnoreCase("SL")){
            return R.color.sick_leave;
        }
        else if(status.equalsIgnoreCase("ML")){
            return R.color.maternity_leave;
        }
        else if(status.equalsIgnoreCase("H")){
            return R.color.holiday;
        }
        else if(status.equalsIgnoreCase("W")){
            return R.color.week_off;
        }
        else if(status.equalsIgnoreCase("R")){
            // Regularisation, present regularisation and outdoor are all painted with the same
            // success color used for present.
            return R.color.success;
        }
        else if(status.equalsIgnoreCase("PR")){
            return R.color.success;
        }
        else if(status.equalsIgnoreCase("OD")){
            return R.color.success;
        }
        // Unknown codes also fall back to the success color, so they look like present rather than
        // standing out.
        return R.color.success;
    }


    // Up to 4h29m is an early half day, 4-5h a half day, under 8h45m an early punch out.
    public static String checkOutTimeStatus(String inTime, String outTime)
    {
        // Both times are parsed by the shared HH:mm:ss formatter onto the same base day, so
        // subtracting them gives the gap in milliseconds between the two clock times.
        try {
            Date inTimeDate = CommonUtils.timeFormat.parse(inTime);
            Date outTimeDate = CommonUtils.timeFormat.parse(outTime);
            // If the out time is earlier than the in time the difference is negative, and since
            // Java's remainder keeps the sign, hours and minutes come out zero or negative, which
            // the first branch classifies as an early half day.
            long difference =  outTimeDate.getTime() -   inTimeDate.getTime();
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            // Two times on the same base day differ by less than 24 hours, so the modulo never
            // changes the hours value here; seconds are computed but play no part in the
            // classification.
            long hours = difference / (60 * 60 * 1000) % 24;
            printLine(hours +":"+minutes+":"+seconds);
            // Branches are tested in order, so each later test may assume the earlier ones failed.
            // For example 09:30:00 to 13:50:00 gives 4 h 20 min, which falls here.
            if((hours == 4 && minutes <=29) || hours < 4) {
                return "EARLY_HALF_DAY";
            }
            else if(hours == 4 || hours == 5) {
                return "HALF_DAY";
            }
            else if(hours < 9  && (hours < 8  || minutes <45))
            {
                // Covers six and seven hours with any minutes, plus eight hours with fewer than 45
                // minutes. For example 09:00:00 to 17:30:00 is 8 h 30 min and lands here.
                return "EARLY_PUNCH_OUT";
            }
            else
            {
                // Everything from 8 h 45 min upward, for example 09:00:00 to 18:00:00, which is 9
                // h.
                return "FULL_DAY";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when either string fails to parse, so callers must handle this marker as a
        // separate case from the four classifications.
        return "EXCEPTION";
    }
    /**
     * Classifies a punch-in time in HH:mm:ss against the time_late threshold. Both values go
     * through the same shared formatter so they land on the same base day and compare as clock
     * times.
     */
    public static String checkInTimeStatus(String time)
    {
        try {
            Date currentTime = CommonUtils.timeFormat.parse(time);
            Date lateTime = CommonUtils.timeFormat.parse(CommonUtils.time_late);
            // The equals test makes the threshold inclusive: 09:45:00 is ON_TIME while 09:45:01 is
            // LATE_PUNCH_IN.
            if(currentTime.equals(lateTime) || currentTime.before(lateTime))
            {

                return "ON_TIME";
            }
            else
            {

                return "LATE_PUNCH_IN";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A time string that does not parse yields this marker rather than either status.
        return "EXCEPTION";
    }

    /**
     * Maps the snake_case leave-span code to a label, ignoring case. Any other value is echoed
     * back unchanged, and a null argument throws because equalsIgnoreCase is called on it.
     */
    public static String getLeaveDay(String leave_day_type) {
        if(leave_day_type.equalsIgnoreCase("full_day"))
            return "Full Day";
        else if(leave_day_type.equalsIgnoreCase("first_half"))
            return "First Half";
        else if(leave_day_type.equalsIgnoreCase("second_half"))
            return "Second Half";
        return leave_day_type;
    }

    /**
     * Maps the snake_case leave-kind code to a label, ignoring case, with unknown codes echoed
     * back. The maternity code maps to a combined maternity or paternity label, unlike
     * getAttendanceStatus, which says only maternity for ML.
     */
    public static String getLeaveType(String leave_type) {
        if(leave_type.equalsIgnoreCase("earned_leave"))
            return "Earned Leave";
        else if(leave_type.equalsIgnoreCase("casual_leave"))
            return "Casual Leave";
        else if(leave_type.equalsIgnoreCase("sick_leave"))
            return "Sick Leave";
        else if(leave_type.equalsIgnoreCase("maternity_leave"))
            return "Maternity/Paternity Leave";
        return leave_type;
    }

    /**
     * Pulls a readable message out of an error response body shaped like an object holding a
     * non_field_errors array. For example an object whose non_field_errors array holds a single
     * message string returns that message.
     */
    public static String getErrorMessage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray non_field_errors = jsonObject.getJSONArray("non_field_errors");
          // Only the first entry is returned; any further messages in the array are dropped.
          return non_field_errors.getString(0);
        }
        catch (Exception e){e.printStackTrace();}
    // Reached when the text is not a JSON object, has no non_field_errors array, or the array is
    // empty, so the raw body is passed back for display.
    return json;
    }

    /**
     * Reports whether the GPS provider is switched on. Network-based location is not considered,
     * so a device with only network location enabled reports false.
     */
    public static boolean checkLocationOnOffStatus(Context ctx)
    {
        LocationManager service = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;
        try {
            // Any exception, including one raised when the system service lookup returned null,
            // leaves enabled at its false default, so the method reports off rather than throwing.
            enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch(Exception e) {}
        return enabled;

    }


    /**
     * Applies a drawable resource as a view background on any API level by resolving it through
     * ContextCompat.
     */
    public static void setBackground(Context context,View view, int rsId) {
        // View.setBackground exists only from API 16 (Jelly Bean), so older devices must take the
        // older setBackgroundDrawable call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(context,rsId));
        } else {
            view.setBackground(ContextCompat.getDrawable(context,rsId));
        }
    }

    /**
     * Formats the span between two timestamps parsed with a caller-supplied pattern into hours and
     * minutes, or minutes alone when under an hour. For example start "10:00" and end "12:30" with
     * pattern "HH:mm" give "2 hrs 30 min", while "10:00" to "10:45" gives "45 min".
     */
    public static String calculateWorkingHours(String start, String end, String format) {
        // A new formatter is built per call because the pattern comes from the caller and may
        // include a date part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,Locale.ENGLISH);
        String workingHour = "0 hours 0 minutes";
        try {
            Date startDate = simpleDateFormat.parse(start);
            Date endDate = simpleDateFormat.parse(end);
            long difference =  endDate.getTime() -   startDate.getTime();
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            // Whole days are cut off by the modulo, so with a pattern that includes dates a
            // 26-hour span displays as "2 hrs 0 min". Seconds are always dropped.
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
              // A negative span, with the end before the start, never passes this test, so it
              // prints negative minutes such as "-30 min".
              if(hours>0)
                return hours+" hrs "+minutes+" min";

            // The zero-hour case omits hours entirely.
            return minutes+" min";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached on a parse failure; the fallback wording uses "hours" and "minutes" while
        // the success path uses "hrs" and "min", so the two forms differ.
        return workingHour;
    }

    /**
     * Substitutes "NA" for null or empty text so labels never show blank; TextUtils.isEmpty treats
     * both the same way.
     */
    public static String getValue(String value) {
        if(!TextUtils.isEmpty(value))
            return value;
        return "NA";
    }


    /**
     * Pixel size applied to the image preview dialog window by showImageDialog. These are mutable
     * statics, so changing them affects every dialog shown afterwards.
     */
    public static int DISPAY_WIDTH =400;
    public static int DISPLAY_HEIGHT =400;

    /**
     * Shows a titleless dialog holding a zoomable image loaded from path, with a back image that
     * closes it. The layout must contain an imgBack ImageView and an imageView ZoomImageView, or
     * findViewById returns null and the listener or load fails.
     */
    public static void showImageDialog(final Context context, String path) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_image);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        // The size is written into the window's existing layout parameters before show, so the
        // dialog opens at the fixed width and height from the fields above.
        dialog.getWindow().getAttributes().width = DISPAY_WIDTH;
        dialog.getWindow().getAttributes().height = DISPLAY_HEIGHT;

        ImageView imageView = dialog.findViewById(R.id.imgBack);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ZoomImageView zoomageView = dialog.findViewById(R.id.imageView);
        // Glide fetches the image asynchronously, so the dialog appears at once and the image
        // fills in when loading completes.
        Glide.with(context).load(path).into(zoomageView);

        dialog.show();
    }

    /**
     * Builds an abbreviation from the first letter of each underscore-separated word, upper-cased,
     * for example "earned_leave" gives "EL". A leading or doubled underscore produces an empty
     * word, and substring on an empty word throws StringIndexOutOfBoundsException, as does an
     * empty input.
     */
    public static String getInitials(String text)
    {
        String initials = "";
        // Upper-casing happens before splitting so the collected letters are already capitals;
        // split drops trailing empty parts, so a trailing underscore is harmless.
        String snames[] = text.toUpperCase().split("_");
        for(int i=0;i<snames.length;i++){
            // Strings are joined by repeated concatenation, which is fine for the few words of a
            // code.
            initials = initials + snames[i].substring(0, 1);
        }
        return initials;
    }

    /**
     * Two rules: text with a hyphen returns everything before the first hyphen, upper-cased, for
     * example "fep-d" gives "FEP"; otherwise the first letter of each space-separated word is
     * used, for example "client education program" gives "CEP".
     */
    public static String getInitialsBreakOnSpace(String text)
    {
        String initials = "";
        // The hyphen test wins over the space rule, so "fep-y youth" still returns "FEP" and
        // ignores the words after the hyphen.
        if(text.contains("-")){
            initials = text.toUpperCase().split("-")[0];
        }
        else{
            // Consecutive or leading spaces create empty words, and substring on an empty word
            // throws, as it does for an empty input.
            String snames[] = text.toUpperCase().split(" ");
            for(int i=0;i<snames.length;i++){
                initials = initials + snames[i].substring(0, 1);
            }
        }
        return initials;
    }

    /**
     * Cache for the drawer menu; stays null until the first getNavigationList call and is then
     * kept for the life of the process.
     */
    public static List<NavigationItem> navList;
    /**
     * Builds the four menu entries once and hands back the same list instance on every later call,
     * so any change a caller makes to the returned list shows up for all later callers.
     */
    public static List<NavigationItem> getNavigationList() {
        if(navList != null)
            return navList;
        navList = new ArrayList<>();
        navList.add(new NavigationItem(R.drawable.icon_home, "Home", ""));
        navList.add(new NavigationItem(R.drawable.icon_notification, "Notifications", ""));
        navList.add(new NavigationItem(R.drawable.icon_cards, "Cards", ""));
        navList.add(new NavigationItem(R.drawable.icon_logout, "Log Out", ""));
        return navList;
    }


    /**
     * Translates a program code to its full name. The switch matches case-sensitively, so "fep" is
     * not recognised, and a null code throws NullPointerException because a String switch calls
     * hashCode on it.
     */
    public static String getProgramType(String code) {
        switch (code) {
            case "RBLU":
                return "Unnati";
            case "CFL":
                return "Center for Financial Literacy";
            case "CEP":
                return "Client Education Program";
            case "FEP-Y":
                return "Financial Education Program - Youth";
            case "FEP-D":
                return "Financial Education Program - Digital";
            case "FEP":
                return "Financial Education Program - Basic";
        }
        // Any code outside the six known ones gets a fixed placeholder label instead of being
        // echoed back.
        return "New program code";
    }


    /**
     * Reverse-geocodes a Location into "locality, admin area", stores the text under the
     * "location" key through SharedPreferenceUtils and returns it. Geocoder.getFromLocation is a
     * blocking call that may use the network.
     */
    public static String getAddressBasedOnLatLong(Context context,Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Only one result is requested since only the first address is read.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty result list makes get(0) throw, which the catch below turns into an empty
            // string. If either part of the address is null, concatenation writes the word null
            // into the text.
            String mLocation = addresses.get(0).getLocality() + ", " + addresses.get(0).getAdminArea();
            Log.e("Common Utils","mLocation:" + mLocation);
            // The stored value is overwritten on each successful lookup, so the preference always
            // holds the most recent place.
            SharedPreferenceUtils.getInstance(context).setValue("location",mLocation);
            return mLocation;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same lookup as the Location overload, but the coordinates arrive as decimal strings and are
     * parsed with Double.parseDouble.
     */
    public static String getAddressBasedOnLatLong(Context context,String lat, String longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Text that is not a number makes parseDouble throw NumberFormatException, which is
            // not an IOException, so it reaches the caller instead of the catch below.
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lat),Double.parseDouble(longitude), 1);
            String mLocation = addresses.get(0).getLocality() + ", " + addresses.get(0).getAdminArea();
            Log.e("Common Utils","mLocation:" + mLocation);
            SharedPreferenceUtils.getInstance(context).setValue("location",mLocation);
            return mLocation;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
