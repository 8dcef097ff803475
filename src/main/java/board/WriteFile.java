/*
 * Overwrites an existing file with one integer score written as text.
 */
package board;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class WriteFile {


    private BufferedWriter out;

    public WriteFile() {
    }

    public void write(String fileName,int score){

        // With false, FileWriter truncates, so the file holds only the new score.
        boolean append = false;
        BufferedWriter out;
        try{
            File f=new File(fileName);
            // A missing file is not created and nothing is written.
            if (f.exists()){
                out = new BufferedWriter(new FileWriter(f,append));
                out.write(String.valueOf(score));
                out.close();
            }
        }
        catch(Exception x){
            x.printStackTrace();
        }
    }

}
