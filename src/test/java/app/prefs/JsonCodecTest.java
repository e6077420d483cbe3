/*
 * Checks that JsonCodec's shared Gson parses a list through an anonymous TypeToken subclass,
 * mapping snake_case keys onto Units fields. It also checks that a TypeToken built without a type
 * argument throws.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.reflect.TypeToken;
import com.obvivex.network.entity.resp.Units;
import java.util.ArrayList;
import org.junit.Test;

/** The shared Gson with Gson's TypeToken, as the app reads lists, and its @SerializedName models. */
public class JsonCodecTest {

    @Test
    public void listTypeFromATypeTokenSubclassParsesSnakeCaseKeys() {
        ArrayList<Units> units = JsonCodec.getGson().fromJson(
                "[{\"value\":2.5,\"unit\":\"g\",\"nutrition_multiplier\":0.5,\"index\":1,\"id\":7}]",
                new TypeToken<ArrayList<Units>>() {}.getType());
        assertEquals(new Units(2.5f, "g", 0.5f, 1, 7L), units.get(0));
    }

    @Test
    public void typeTokenWithoutTypeArgumentIsRefused() {
        // Built directly instead of as an anonymous subclass, so no type argument is captured; a
        // RuntimeException is expected.
        assertThrows(RuntimeException.class, () -> new reflect.typetoken.TypeToken<String>());
    }
}
