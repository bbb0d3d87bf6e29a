package ixletia.visu;

/**
 * A task of a peer, as PeerDrawable.newTask builds it. PeerDrawable draws its Name.
 */
public class Task
{
	String Name;
	int r;
	boolean b;
	int diff;
	int Last;

	public Task(String a,int r,boolean b,int diff,int Last) {
		Name=a;
		this.r=r;
		this.b=b;
		this.diff=diff;
		this.Last=Last;
	}
}
