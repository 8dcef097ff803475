/*
 * Loads a text file into one string, returning an empty or partial string instead of throwing when
 * opening or reading fails.
 */
package board;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ReadFile {
    public String read(String fileName){
        String result = "";
        try{
            FileInputStream fileInput = new FileInputStream(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInput));
            String line;

            while( (line = reader.readLine()) != null){
                // Line breaks are dropped, so a file holding 12 and 34 on two lines yields 1234.
                result += line;
            }
        } catch (Exception e){
            // on any error, return whatever was read so far
        }
        return result;
    }
}
