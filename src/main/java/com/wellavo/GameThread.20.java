package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Thread that holds the game step counters shared with MainActivity. This file shows its sound-end
 * dispatcher.
 */
class GameThread extends Thread
{
	Bitmap m_TotovilBitmap;
	int mnRIDSound01_01;
	public boolean canRun2;
	boolean mbMusicInstrument;
	/**
	 * Selects the game type that SoundEndGameProcess handles. The values used are 0, 1, 2, 3, 4, 6
	 * and 7.
	 */
	public int mnFunction;
	public int mn_SelectNumInSheet;
	/**
	 * Step counter for most flows. The values used run from -5 to 22.
	 */
	int mnMoveDrawStart;
	int mnDrawCharCount;
	int mnWordSelect;
	int mThemeMode;
	int mnTempRandomValue01;
	int mnSelectionNum;
	int mnCharImageNum;
	int mnTutoringCount;
	int mnTutoringAnswer;
	int mnTutoringModeState;
	int mnMoveDrawStartModeState;
	int mnGameCorrectInCorrectAnswerEnd;
	/**
	 * Play mode: 0 is the basic flow, 1 ends the game, 2 starts the next game, and 3 and 4 are
	 * tutoring flows.
	 */
	int m_nGameStartOrNot;
	/**
	 * Sound-end state. The values used are 0 to 6, 8 and 9, and each value decides what the next
	 * sound end does.
	 */
	int m_nMP3PlayStateInTotovil;
	boolean m_bTutoringQuestion;
	int mnFingerStartType;
	int m_nEffectSoundButtonNormal;
	int m_nEffectSelSection;
	int m_nInstrumentPreNum;
	/**
	 * Receives the messages sent from the sound-end steps. Their work runs on this handler's
	 * looper.
	 */
	final Handler handler;
	int[] mnImageButtonNum;
	Context mContext;
	
	//------サウンド再生終了時処理
	public void SoundEndGameProcess()
	{
		// A pending sheet move comes before every game state. The flag is cleared before the move
		// runs, so a sound ending during the move does not run it a second time.
		if(MainActivity.m_nMoveOtherSheetProcessing==1)
		{
			MainActivity.m_nMoveOtherSheetProcessing=0;
			((MainActivity)mContext).MoveOtherSheetProcess_temp(MainActivity.m_nMoveOtherSheetProcessingSheetNum);
		}
		else if(((MainActivity)mContext).m_nPlayGeneralGameTemp==1)
		{
			((MainActivity)mContext).m_nPlayGeneralGameTemp=0;
			((MainActivity)mContext).PlayGeneralGame_post(((MainActivity)mContext).m_nPlayGeneralGameNum);
			mnFingerStartType=0;
		}
		else if(mnFunction==6)
		{
			if (m_nGameStartOrNot==1)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					// The state becomes 2 before the correct-answer sound starts, so the end of
					// that sound ends the game. If nothing is played (false), no end callback will
					// come, so the game ends here.
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						EndGameInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					EndGameInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					// The state becomes 4 before the incorrect-answer sound starts, so its end
					// redraws the question and restarts the timer. The timer was just restarted,
					// and it is cancelled again if that sound plays, so it does not run while the
					// sound plays.
					m_nMP3PlayStateInTotovil=4;
					// False means the incorrect-answer allowance is used up, and the game ends
					// instead of asking again.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							// No sound was started, so no callback will move on from state 4. The
							// question image is shown now, and the timer restarted above keeps
							// running.
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					// False ends the game after a time-over. Otherwise the timer is restarted for
					// the same question.
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if (m_nGameStartOrNot==2)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					// Mode 2 starts the next game where mode 1 ends the game.
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}			
		}
		else if(mnFunction==7)
		{
			if(m_nGameStartOrNot==0)
			{
				if(m_nEffectSoundButtonNormal==1)
				{
					((MainActivity)mContext).mGameView.mThread.canRun2=false;
					m_nEffectSoundButtonNormal=0;
					
					((MainActivity)mContext).mGameView.BasicFunctionProcess(m_nEffectSelSection);
					
					EffectSoundCharacterAppear();
					m_nEffectSelSection=0;
					((MainActivity)mContext).mGameView.mThread.canRun2=true;
				}
				else if(mnMoveDrawStart!=-5)
				{
					// A value of -5 skips every finger step, which lets effect-sound playback run
					// without moving the finger flow.
					if(mnMoveDrawStart==-1)
					{
						StartFingerRandMain();
					}
					else if(mnMoveDrawStart>0&&mnImageButtonNum[mnSelectionNum-1]==1)
					{
						if(mnMoveDrawStart>3&&mnMoveDrawStart<=7)
						{
							mnMoveDrawStart=20;
							// Message.obtain takes a pooled Message. sendMessage queues it on the
							// handler's looper, so that work runs after this method returns, not
							// during it.
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 1;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==9)
						{
							mnMoveDrawStart=20;
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 1;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==20)
						{
							FingerRangBasicProcess();
							if(mnFingerStartType==1)
							{
								EffectSoundCharacterAppear();
							}
						}
					}
				}
			}
			else if(m_nGameStartOrNot==1)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						EndGameInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					EndGameInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}					
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if (m_nGameStartOrNot==2)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if(m_nGameStartOrNot==3)
			{
				if(mnGameCorrectInCorrectAnswerEnd==2)
				{
					mnGameCorrectInCorrectAnswerEnd=0;
				}
				
				// This check comes before the mnMoveDrawStart chain below, which sets
				// m_bTutoringQuestion when it starts the question sound. So the answer timer
				// starts on the question sound's own end, not when the sound begins.
				if(m_bTutoringQuestion==true)
				{
					TimerStartTotovil();
					m_bTutoringQuestion=false;
				}
				
				// Time-over in mode 3: sound 253 plays first, and its end (state 8) either closes
				// with message 100 or restarts the timer. The state goes back to 0 either way.
				if(m_nMP3PlayStateInTotovil==5)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					m_nMP3PlayStateInTotovil=8;
				}
				else if(m_nMP3PlayStateInTotovil==8)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					else{
						TimerRestartTotovil();						
					}
					m_nMP3PlayStateInTotovil=0;
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					// If no incorrect answers are left, the timer is cancelled, the bitmap
					// reference is dropped and sound 256 plays. State 9 then handles its end.
					// Otherwise the state returns to 0 and the question stays open.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						m_TotovilBitmap=null;
						
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						m_nMP3PlayStateInTotovil=9;
					}
					else{
						m_nMP3PlayStateInTotovil=0;
					}
				}
				else if(m_nMP3PlayStateInTotovil==9)
				{
					((MainActivity)mContext).m_boolKeyLock=1;
	
					// Keys stay locked from here. Message 100 is sent only if the count is still
					// used up, and the state stays 9.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
				}
				
				if(mnMoveDrawStart==-3)
				{
					m_bTutoringQuestion=true;
					
					PlayQuestionMP3InTotovilGame();
					mnMoveDrawStart=1;
				}
				else if(mnMoveDrawStart==-2)
				{
					m_bTutoringQuestion=true;
				
					PlayQuestionMP3InTotovilGame();
						
					mnMoveDrawStart=1;
				}
				else if(mnMoveDrawStart==2)
				{
					// mnTutoringModeState is 1 while the ModeState sub-steps 1 to 4 run, and it
					// goes back to 0 when they finish. mnMoveDrawStart then becomes 3, so the next
					// sound end starts recording.
					if(mnTutoringModeState==0||mnTutoringModeState==1)
					{
						mnTutoringModeState=1;
						if(mnMoveDrawStartModeState==1)
						{
							mnGameCorrectInCorrectAnswerEnd=0;
							mnMoveDrawStartModeState=2;
							
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStartModeState==2)
						{
							// mn_SelectNumInSheet is 1-based, because it is read as index minus
							// one. A tutoring answer of 0 would throw
							// ArrayIndexOutOfBoundsException on the next line.
							mn_SelectNumInSheet=mnTutoringAnswer;
							
							mnMoveDrawStartModeState=3;
							
							Log.d("testMoving","testvaluse:"+((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum);
							
							// A sheet item with a moving count above 0 gets message 5110 with arg1
							// 2. Any other item gets message 450.
							if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
							{
								Message mess02 = Message.obtain();
								mess02.what = 5110;
								mess02.arg1 = 2;
								handler.sendMessage(mess02);
							}
							else
							{
								Message mess02 = Message.obtain();
								mess02.what = 450;
								handler.sendMessage(mess02);
							}
						}
						else if(mnMoveDrawStartModeState==3)
						{
							// Background music is paused and keys are locked before the guide
							// sound. Nothing shown here restores them, so later code must unlock
							// and resume.
							mnMoveDrawStartModeState=4;
							
							((MainActivity)MainActivity.mContext).mpBackground.pause();
							((MainActivity)mContext).m_boolKeyLock=1;
							
							PlayProcessGuideSoundInQuizQuiz();
						}
						else if(mnMoveDrawStartModeState==4)
						{
							mnTutoringModeState=0;
							mnMoveDrawStart=3;
							
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
						}
					}
				}
				else if(mnMoveDrawStart==3)
				{
					// The step is moved to 4 before recording starts, so a later sound end does
					// not start recording again.
					mnMoveDrawStart=4;
					((MainActivity)mContext).startRec();
				}
				else if(mnMoveDrawStart==5)
				{
					InitTutoringSateMode(2);
					
					Message mess02 = Message.obtain();
					mess02.what = 100;
					handler.sendMessage(mess02);
				}
			}
			else if(m_nGameStartOrNot==4)
			{
				if(mnGameCorrectInCorrectAnswerEnd==1||mnGameCorrectInCorrectAnswerEnd==2)
				{
					mnGameCorrectInCorrectAnswerEnd=0;	
					m_TotovilBitmap=null;
				}
				
				if(m_bTutoringQuestion==true)
				{
					TimerStartTotovil();
					m_bTutoringQuestion=false;
				}
				
				if(m_nMP3PlayStateInTotovil==5)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					m_nMP3PlayStateInTotovil=8;
				}
				else if(m_nMP3PlayStateInTotovil==8)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					else{
						TimerRestartTotovil();						
					}
					m_nMP3PlayStateInTotovil=0;
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						m_TotovilBitmap=null;
						
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						m_nMP3PlayStateInTotovil=9;
					}
					else{
						m_nMP3PlayStateInTotovil=0;
					}
				}
				else if(m_nMP3PlayStateInTotovil==9)
				{
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					
					m_nMP3PlayStateInTotovil=0;
				}
				else if(mnMoveDrawStart==-3)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 10;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=-1;
				}
				else if(mnMoveDrawStart==-2)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 10;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=-1;
				}
				else if(mnMoveDrawStart==-1)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 11;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=0;
				}
				else if(mnMoveDrawStart==0)
				{
					m_bTutoringQuestion=true;
		
					((MainActivity)mContext).PlaySystemImageMP3Change(24);
					mnMoveDrawStart=1;				
				}
				else if(mnMoveDrawStart==2)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 5;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=3;
				}
				else if(mnMoveDrawStart==3)				
				{
					((MainActivity)mContext).m_boolKeyLock=0;				
					TimerStartTotovil();
				}
				else if(mnMoveDrawStart==4)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 5;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=6;
				}
				else if(mnMoveDrawStart==6)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5112;
					mess02.arg1 = 6;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=7;
				}
				else if(mnMoveDrawStart==7)
				{
					((MainActivity) mContext).m_boolKeyLock=0;
					
					InitTutoringSateMode02(2);				
					
					Message mess02 = Message.obtain();
					mess02.what = 100;
					handler.sendMessage(mess02);
				}
			}
		}
		else if(mnFunction==3)
		{
			if(mnWordSelect==0)
			{
				// Only sheets whose setting function is 0 take this branch. The sheet setting is
				// indexed by the current sheet number held on MainActivity.mContext.
				if(((MainActivity) mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity) MainActivity.mContext).m_nCurrentSheetNo].m_nFunction==0)
				{
					if(m_nGameStartOrNot==0)
					{
						if(mnMoveDrawStart==-1)
						{
							mnMoveDrawStart=-2;
							((MainActivity)mContext).PlaySystemImageMP3Change(9);
						}
						else if(mnMoveDrawStart>0)
						{
							// The button type of the selected image chooses the step chain: 1 is a
							// show/next flow, 2 walks through characters, and 3 ends in recording.
							if(mnImageButtonNum[mnSelectionNum-1]==1)
							{
								if(mnMoveDrawStart>1&&mnMoveDrawStart<=7)
								{
									mnMoveDrawStart=20;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==9)
								{
									mnMoveDrawStart=20;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==20)
								{
									((MainActivity)mContext).mGameView.Them02PorcessNext();
								}
							}
							else if(mnImageButtonNum[mnSelectionNum-1]==2)
							{
								if(mnMoveDrawStart==1||mnMoveDrawStart==2)
								{
									// This walks through the title one character at a time.
									// Playback is 1-based, so mnCharImageNum+1 is played. Example:
									// with a length of 3, values 1 and 2 play characters 2 and 3,
									// then 3 is clamped back to 2 and the step moves on. An empty
									// string leaves the value at -1.
									mnCharImageNum++;
	
									int nHanneTitleSize;
									// mnLanguage 1 measures m_strEachCharacter01, and any other
									// value measures m_strEachCharacter02.
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStart=4;
										
										Message mess02 = Message.obtain();
										mess02.what = 450;
										mess02.arg1 = 1;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacter(mnSelectionNum,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStart==3)
								{
									mnMoveDrawStart=4;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==4)
								{
									mnMoveDrawStart=6;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==5)
								{
									mnMoveDrawStart=6;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
							}
							else if(mnImageButtonNum[mnSelectionNum-1]==3)
							{
								if(mnMoveDrawStart==1||mnMoveDrawStart==2)
								{
									mnMoveDrawStart=3;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==3)
								{
									mnMoveDrawStart=4;
									((MainActivity)mContext).PlaySystemImageMP3Change(7);
								}
								else if(mnMoveDrawStart==4)
								{
									mnMoveDrawStart=5;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==5)
								{
									mnMoveDrawStart=6;
									((MainActivity)MainActivity.mContext).startRec();
								}
							}
						}
					}
					else if(m_nGameStartOrNot==1)
					{
						if(m_nMP3PlayStateInTotovil==1)
						{
							m_nMP3PlayStateInTotovil=2;
							if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
							{
								EndGameInTotovilGame();
							}
						}
						else if(m_nMP3PlayStateInTotovil==2)
						{
							EndGameInTotovilGame();
						}
						else if(m_nMP3PlayStateInTotovil==3)
						{
							TimerCancelTotovil();
							TimerStartTotovil();
							m_nMP3PlayStateInTotovil=4;
							if(!GetInCorrectCountStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else
							{
								if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
								{
									ImageOnlyQuestionImageInTotovilGame();
								}
								else{
									TimerCancelTotovil();
								}
							}
						}
						else if(m_nMP3PlayStateInTotovil==4)
						{
							ImageOnlyQuestionImageInTotovilGame();
							TimerStartTotovil();
						}
						else if(m_nMP3PlayStateInTotovil==5)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else{
								TimerRestartTotovil();
							}
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
							TimerStartTotovil();
						}
					}
					else if(m_nGameStartOrNot==2)
					{
						if(m_nMP3PlayStateInTotovil==1)
						{
							m_nMP3PlayStateInTotovil=2;
							if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
							{
								((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
							}
						}
						else if(m_nMP3PlayStateInTotovil==2)
						{
							((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
						}
						else if(m_nMP3PlayStateInTotovil==3)
						{
							TimerCancelTotovil();
							TimerStartTotovil();
							m_nMP3PlayStateInTotovil=4;
							if(!GetInCorrectCountStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else
							{
								if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
								{
									ImageOnlyQuestionImageInTotovilGame();
								}
								else{
									TimerCancelTotovil();
								}
							}
						}
						else if(m_nMP3PlayStateInTotovil==4)
						{
							ImageOnlyQuestionImageInTotovilGame();
							TimerStartTotovil();
						}
						else if(m_nMP3PlayStateInTotovil==5)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else{
								TimerRestartTotovil();
							}
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
							TimerStartTotovil();
						}
					}
					else if(m_nGameStartOrNot==3)
					{
						if(m_bTutoringQuestion==true)
						{
							TimerStartTotovil();
							m_bTutoringQuestion=false;
						}
						
						if(m_nMP3PlayStateInTotovil==5)
						{
							((MainActivity)mContext).PlaySystemImageMP3Change(253);
							m_nMP3PlayStateInTotovil=8;
						}
						else if(m_nMP3PlayStateInTotovil==8)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							else{
								TimerRestartTotovil();
							}
							m_nMP3PlayStateInTotovil=0;
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							if(!GetInCorrectCountStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							m_nMP3PlayStateInTotovil=0;
						}
						
						if(mnMoveDrawStart==-3)
						{
							m_bTutoringQuestion=true;
							PlayQuestionMP3InTotovilGame();
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==-2)
						{
							m_bTutoringQuestion=true;
							PlayQuestionMP3InTotovilGame();
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==2)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnMoveDrawStartModeState=2;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 12;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mn_SelectNumInSheet=mnTutoringAnswer;
									mnMoveDrawStartModeState=3;
									
									Log.d("testMoving","testvaluse:"+((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum);
									
									if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
									{
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 2;
										handler.sendMessage(mess02);
									}
									else
									{
										Message mess02 = Message.obtain();
										mess02.what = 450;
										handler.sendMessage(mess02);
									}
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									
									((MainActivity)MainActivity.mContext).mpBackground.pause();
									((MainActivity)mContext).m_boolKeyLock=1;
									
									PlayProcessGuideSoundInQuizQuiz();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 12;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==3)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==5)
						{
							InitTutoringSateMode(2);
							
							Message mess02 = Message.obtain();
							mess02.what = 100;
							handler.sendMessage(mess02);
						}
					}
					else if(m_nGameStartOrNot==4)
					{
						if(m_bTutoringQuestion==true)
						{
							TimerStartTotovil();
							m_bTutoringQuestion=false;
						}
						
						if(m_nMP3PlayStateInTotovil==5)
						{
							((MainActivity)mContext).PlaySystemImageMP3Change(253);
							m_nMP3PlayStateInTotovil=8;
						}
						else if(m_nMP3PlayStateInTotovil==8)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							else{
								TimerRestartTotovil();
							}
							m_nMP3PlayStateInTotovil=0;
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							if(!GetInCorrectCountStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							m_nMP3PlayStateInTotovil=0;
						}
						
						if(mnMoveDrawStart==-3)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 10;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=-1;
						}
						else if(mnMoveDrawStart==-2)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 10;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=-1;
						}
						else if(mnMoveDrawStart==-1)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 11;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=0;
						}
						else if(mnMoveDrawStart==0)
						{
							m_bTutoringQuestion=true;
							
							((MainActivity)mContext).PlaySystemImageMP3Change(24);
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==2)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=3;
						}
						else if(mnMoveDrawStart==4)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=6;
						}
						else if(mnMoveDrawStart==6)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5112;
							mess02.arg1 = 6;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=7;
						}
						else if(mnMoveDrawStart==7)
						{
							canRun2=false;
							InitTutoringSateMode(2);
							
							Message mess02 = Message.obtain();
							mess02.what = 100;
							handler.sendMessage(mess02);
						}
					}
				}
				else if(mThemeMode==4)
				{
					if(mnWordSelect==0||mnWordSelect==1)
					{
						if(m_bTutoringQuestion==true)
						{
							// The waiting time for the current tutoring item sets the answer
							// timer. A value of 0 or less starts no timer, and the flag is still
							// cleared.
							int nDataTempWaitingTime01=((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nWaitingTime;
							
							if(nDataTempWaitingTime01>0)
							{
								TimerStartTurtoring(nDataTempWaitingTime01);
							}
							
							m_bTutoringQuestion=false;
						}			
						
						if(mnMoveDrawStart==-2)
						{
							mnTutoringCount=0;
							LoadProcessGuideImageInTutoring();
							PlayProcessGuideSoundInTutoring();
							mnMoveDrawStart=-1;
						}
						else if (mnMoveDrawStart==-1)
						{
							// mnTutoringCount becomes 1 after the guide (count 0) has played, so
							// the next waiting time read is the first question's.
							mnTutoringCount=1;
	
							// canRun2 stays false while both random stores are re-initialised and
							// the next game is set up. It is set back before the question sound
							// plays.
							canRun2=false;
							
							((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].InitRandomStore01(); 
							((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].InitRandomStore02();
							
							GoToNextGame_02(1,10,2,0);
							
							canRun2=true;
							
							InitTutoringSateMode(1);
							
							PlayProcessQuestionSoundInTutoring();
						}
						else if(mnMoveDrawStart==2)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=3;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										// mnTempRandomValue01 selects the item whose characters
										// are played, and the character index is 1-based, as
										// above.
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									PlayProcessGuideSoundInTutoring();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==3)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==6)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStart=7;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStart=7;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==7)
						{
							// InitTutoringSateMode is called with 3, 5 and 2 in different
							// branches. Each is paired with a different handler message (101, 103,
							// 100).
							mnTutoringModeState=0;
							InitTutoringSateMode(3);
							
							Message mess02 = Message.obtain();
							mess02.what = 101;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==9)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										// A sound from a resource id plays after the last
										// character, and its end comes back here with ModeState 2.
										SoundPlayProcessResouceID(mnRIDSound01_01);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									PlayProcessGuideSoundInTutoring();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=10;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==10)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==13)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStart=14;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==14)
						{
							mnTutoringModeState=0;
							InitTutoringSateMode(5);
							
							Message mess02 = Message.obtain();
							mess02.what = 103;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==16)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										SoundPlayProcessResouceID(mnRIDSound01_01);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=17;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==17)
						{
							((MainActivity)mContext).startRec();
						}
					}
				}
				else if(mnMoveDrawStart==-1)
				{
					mnMoveDrawStart=-2;
					((MainActivity)mContext).PlaySystemImageMP3Change(9);
				}
				else if(mnMoveDrawStart>1&&mnMoveDrawStart<=7)
				{
					mnMoveDrawStart=9;
					if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
					{
						PlayProcessSheetSound();
					}
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=20;
				}
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==8)
				{
					mnMoveDrawStart=9;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
				}
			}
		}
		else if(mnFunction==0)
		{
			// A finished correct or incorrect result is cleared on the next sound end, and the
			// image reference is dropped with it.
			if(mnGameCorrectInCorrectAnswerEnd==1||mnGameCorrectInCorrectAnswerEnd==2)
			{
				mnGameCorrectInCorrectAnswerEnd=0;	
				m_TotovilBitmap=null;
			}
			
			if(mnWordSelect==0||mnWordSelect==1)
			{
				if(mnMoveDrawStart==-1)
				{
					GoToNextGame();
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					if(((MainActivity)mContext).mnLanguage==1)
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
					else
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
				}
				else if(mnMoveDrawStart==5)
				{
					// The answer timer starts only after sound 8 has finished playing.
					TimerStart2();
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=8;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==8||mnMoveDrawStart==9)
				{
					mnCharImageNum++;
					mnMoveDrawStart=9;
					
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==10)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==11)
				{
					mnMoveDrawStart=13;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==12)
				{
					mnMoveDrawStart=13;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==13)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					GoToNextGame();
				}
				else if(mnMoveDrawStart==14)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					GoToNextGame();
				}
				else if(mnMoveDrawStart==16)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					mnMoveDrawStart=14;
				}
				else if(mnMoveDrawStart==21)
				{
					// False means no incorrect answers are left. The timer stops, sound 256 plays,
					// and step 14 then unlocks keys and moves to the next game. Otherwise the
					// timer restarts.
					if(!GetInCorrectCountStateInCorrectPicture())
					{
						TimerCancel2();
	
						m_TotovilBitmap=null;
					
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
		
						mnMoveDrawStart=14;
					}
					else{
						TimerRestart2();
					}
				}
				else if(mnMoveDrawStart==22)
				{
					if(!GetInCorrectCountStateInCorrectPicture())
					{
						TimerCancel2();
	
						m_TotovilBitmap=null;
					
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						mnMoveDrawStart=14;
					}
					else{
						// In step 16, sound 253 plays first, and then the flow goes to step 14.
						mnMoveDrawStart=16;
					}
				}
				
				// mnWordSelect is reset after every step in this branch, so the next call takes
				// the same branch.
				mnWordSelect=0;
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==2)
				{
					mnMoveDrawStart=3;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==3)
				{
					mnMoveDrawStart=4;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					mnDrawCharCount=0;
					// Thread.sleep blocks the thread that called this method for 700 ms before the
					// next sound. An interrupt only prints the stack trace and playback goes on at
					// once.
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=7;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					mnDrawCharCount=0;
					Message mess02 = Message.obtain();
					// Message 2 marks the end of the han_nabi.mp3 sequence. Step 9 then resets the
					// counters.
					mess02.what = 2;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
					// This blocks the calling thread for 1000 ms after the reset, and no sound
					// follows.
					try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();}
				}
			}
		}
		else if(mnFunction==1) 
		{
			if(mnWordSelect==0||mnWordSelect==1)
			{
				if(mnMoveDrawStart==-1)
				{
					GoToNextGame();
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					if(((MainActivity)mContext).mnLanguage==1)
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
					else
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
				}
				else if(mnMoveDrawStart==6)
				{
					TimerStart2();
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=9;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==8)
				{
					mnMoveDrawStart=9;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==10)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==11)
				{
					GoToNextGame();
				}
	
				mnWordSelect=0;
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==2)
				{
					mnMoveDrawStart=3;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==3)
				{
					mnMoveDrawStart=4;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=7;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					mnDrawCharCount=0;
					Message mess02 = Message.obtain();
					mess02.what = 2;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
					try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();}
				}
			}
		}
		else if(mnFunction==2)
		{
			if(mnMoveDrawStart==-1)
			{
				mnMoveDrawStart=-2;
				
				((MainActivity)mContext).PlaySystemImageMP3Change(9);
			}
			else if(mnMoveDrawStart==1||mnMoveDrawStart==2)
			{
				// Recording flow: message, then pause the background and lock keys, play sound 7,
				// another message, then start recording. Each step waits for the previous sound's
				// end.
				mnMoveDrawStart=3;
				
				Message mess02 = Message.obtain();
				mess02.what = 5110;
				mess02.arg1 = 1;
				handler.sendMessage(mess02);
			}
			else if(mnMoveDrawStart==3)
			{
				mnMoveDrawStart=4;
				
				((MainActivity)MainActivity.mContext).mpBackground.pause();
				
				((MainActivity)MainActivity.mContext).m_boolKeyLock=1;
				((MainActivity)mContext).PlaySystemImageMP3Change(7);
			}
			else if(mnMoveDrawStart==4)
			{
				mnMoveDrawStart=5;
				
				Message mess02 = Message.obtain();
				mess02.what = 5110;
				mess02.arg1 = 1;
				handler.sendMessage(mess02);
			}
			else if(mnMoveDrawStart==5)
			{
				mnMoveDrawStart=6;
				
				((MainActivity)MainActivity.mContext).startRec();
			}
		}
		else if (mnFunction==4)
		{
			if(!mbMusicInstrument)
			{
				if(mnMoveDrawStart==1)
				{
					// Two sounds start together. Step 2 unlocks keys and starts background sound
					// 40.
					SystemImageMp3SameTimePlay(221,251);
					mnMoveDrawStart=2;
				}
				else if(mnMoveDrawStart==2)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					mnMoveDrawStart=3;
					((MainActivity)mContext).PlayOnlySystemMP3Background(40);
				}
			}
			
			// Instrument numbers 1 to 7 play sounds 14 to 20, adding 13; for example, 3 plays 16.
			// Any other value plays nothing. This runs whether or not mbMusicInstrument is set.
			switch(m_nInstrumentPreNum)
			{
			case 1:
				((MainActivity)mContext).PlaySystemImageMP3Change(14);
				break;
			case 2:
				((MainActivity)mContext).PlaySystemImageMP3Change(15);
				break;
			case 3:
				((MainActivity)mContext).PlaySystemImageMP3Change(16);
				break;
			case 4:
				((MainActivity)mContext).PlaySystemImageMP3Change(17);
				break;
			case 5:
				((MainActivity)mContext).PlaySystemImageMP3Change(18);
				break;
			case 6:
				((MainActivity)mContext).PlaySystemImageMP3Change(19);
				break;
			case 7:
				((MainActivity)mContext).PlaySystemImageMP3Change(20);
				break;
			default:
				break;
			}
			// Reset to 0 so each instrument choice plays its sound only once.
			m_nInstrumentPreNum=0;
		}
	}
	//------サウンド再生終了時処理終了
	
}
