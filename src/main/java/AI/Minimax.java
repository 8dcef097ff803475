/*
 * Picks a cell for player 2 with a three-ply search over matrix, a 64-entry copy of the cell
 * states in which 0 is empty and 1 and 2 are the players' marks. The constructor lists the empty
 * cells and runs minimax(), so bestMove() is ready as soon as the object exists. Each trial mark
 * is scored by isWinning, which runs check over 2x2 squares, and is reset to 0 afterwards.
 */
package AI;

import board.Cell;

import java.util.ArrayList;

public class Minimax {
 ArrayList <Integer> nextPossible1 = new ArrayList<Integer>();
 ArrayList <Integer> nextPossible2 = new ArrayList<Integer>();
 ArrayList <Integer> nextPossible3 = new ArrayList<Integer>();
 ArrayList <Integer> nextPossible4 = new ArrayList<Integer>();
 ArrayList <Integer> four = new ArrayList <Integer> ();
 Cell[] currentState = new Cell[64];
 int [] matrix = new int[64];
 int bestMove;
 int score=0;
 boolean counted=false;
 boolean checked=false;

 public Minimax(Cell[] state, ArrayList<Integer> four){
 currentState=state;
 this.four=four;
 
 for(int i=0;i<64;i++){
    matrix[i] = currentState[i].getState();
  
    if(isFillable(i)==true)
      nextPossible1.add(i);
     
  }
  minimax();
}

public void minimax(){
    int min1=2, max1=-2, min2=2, max2=-2, finalMax=-2;
  // At least one empty cell is required; with none, get(0) throws IndexOutOfBoundsException.
  bestMove = nextPossible1.get(0);
  
  for(int a=0;a<nextPossible1.size();a++){
   
   matrix[nextPossible1.get(a)] = 2;
   
    // A candidate that completes a new player 2 square ends the search: the break skips the
    // finalMax step, so this index stays bestMove.
    if(isWinning(2)==true){
      min1=1;
        bestMove = nextPossible1.get(a);
      matrix[nextPossible1.get(a)] = 0;
      break;
    }    
    
    if(isWinning(2)==false){//Min
      nextPossible2.clear();
      
      for(int w=0;w<64;w++){
        if(isFillable(w)==true)
          nextPossible2.add(w);
      }

        for(int b=0;b<nextPossible2.size();b++){
            matrix[nextPossible2.get(b)] = 1;
      if(isWinning(1)==true){
        max1=-1;
        bestMove = nextPossible2.get(b);
        matrix[nextPossible2.get(b)] = 0;
      }
      
      else if(isWinning(1)==false){
        nextPossible3.clear();
        for(int w=0;w<64;w++){
          if(isFillable(w)==true)
            nextPossible3.add(w);
        }  

       
        for(int c=0;c<nextPossible3.size();c++){//Max//terminal
          matrix[nextPossible3.get(c)]=2;
          
          if(isWinning(2)==true)
              min2=1;
          else if(isWinning(2)==false)
              min2=0;
          
          // max1 keeps the best third-ply result: 1 when some follow-up completes a player 2
          // square, otherwise 0. It stays -1 when the reply itself completes a player 1 square.
          if(max1<min2){
              max1=min2;
              
          }
          
          matrix[nextPossible3.get(c)]=0;
      }
        
     min2 = 2;    
      }//end else if
      
        if(min1>max1)
            min1=max1;
      
      matrix[nextPossible2.get(b)] = 0;
        max1= -2;
        }//end for(nextPossible2)

    }

    // min1 is the lowest max1 over all replies, so results 1, 1 and 0 give 0. The candidate with
    // the highest min1 becomes bestMove, and because the test is strict the first such candidate
    // wins ties.
    if(finalMax<min1){
        finalMax=min1;
        bestMove = nextPossible1.get(a);
    }
     min1=2;
       
   matrix[nextPossible1.get(a)] = 0;
   }//end for(nextPossible1)
 }//end minimax

 public boolean isWinning(int turn){
    boolean win = false;
    check(0,turn);
    if(checked==true){
      win=true;
        checked=false;
    }
    return win;
  }
  
 public boolean isFillable(int index)    {
    boolean value = false; 
    if(matrix[index] == 0)
      value = true;
    
    return value;    
  }

 public int bestMove(){    
   return bestMove;        
  }
  public void check(int index,int turn) {
      checked=false;
    
    // Anchors stop at 55 because a square spans index to index+9. The modulo test skips
    // right-column anchors so that a square never wraps into the next row. A hit returns with
    // checked still true.
    if(index<=55){
      for(int i=0;i<four.size();i++){
        counted = false;
            if(index==(four.get(i))){  
                counted=true;
                break;
            }
      }
      
          if(counted==false && (index+1)%8 != 0){      
           if (matrix[index] == turn && matrix[(index+1)] == turn   && matrix[(index+8)] == turn && matrix[(index+9)] == turn){
             checked = true;
               return;
             }
             else{
           index++;
               check(index, turn);
           }
            }
          else{
            index++;
            check(index, turn);
          }
        } 
    } 
}
